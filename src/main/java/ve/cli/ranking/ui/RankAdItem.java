/*
 * A rank-list row that holds a video list and a type string, so an ad row can sit between video
 * rows.
 */
package ve.cli.ranking.ui;

import androidx.annotation.NonNull;

import java.util.List;

import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseItem;

public class RankAdItem extends BaseItem {


    public List<VideoInfo> videos;

    public RankAdItem(@NonNull RankViewModel viewModel, List<VideoInfo> videos, String type) {
        super(viewModel);
        this.videos = videos;
        this.type = type;
    }
}
