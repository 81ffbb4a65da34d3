/*
 * An ad row for a result list that carries the videos of the page it was inserted into, along with
 * the row type it is given.
 */
package ve.cli.tc.ads;

import androidx.annotation.NonNull;

import java.util.List;

import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseItem;

/** Ad row of a result list; keeps the page of videos it was inserted into. */
public class AdTaskHolder extends BaseItem {
    public List<VideoInfo> videos;

    public AdTaskHolder(@NonNull Object viewModel, List<VideoInfo> videos, String type) {
        super(viewModel);
        this.videos = videos;
        this.type = type;
    }
}
