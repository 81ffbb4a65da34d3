/*
 * A film card row inside a VideoCardViewModel that exposes an icon and a formatted score for
 * binding. Clicks are forwarded to the parent's openDetail with the film given at construction.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import command.BindingCommand;

import app.text.TextUtil;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

public class VideoCardViewModel2 extends BaseCollectionViewModel {
    public Drawable icon;
    public VideoInfo film;
    public ObservableField<SpannableString> score = new ObservableField<>(); // 评分

    public VideoCardViewModel2(@NonNull VideoCardViewModel videoCardViewModel, VideoInfo videoInfo) {
        super(videoCardViewModel);
        this.film = videoInfo;

        // 设置图标资源
        if (videoInfo.getNetCineVarIcon_type() == 1) {
            // Icon types 1 and 2 load two different drawables through the parent's context; any
            // other value leaves icon null.
            icon = ContextCompat.getDrawable(((VideoCardViewModel) parent).getContext(), R.drawable.ic_video_hot_play); // 资源ID
        } else if (videoInfo.getNetCineVarIcon_type() == 2) {
            icon = ContextCompat.getDrawable(((VideoCardViewModel) parent).getContext(), R.drawable.ic_video_high_score); // 资源ID
        }
        // A null or empty score string leaves score unset, so binding sees null instead of an
        // empty span.
        if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_douban_score())) {
            score.set(SignUtils.formatScore(videoInfo.getNetCineVarVod_douban_score()));
        }
    }

    /**
     * Passes the film held since construction to the parent's openDetail.
     */
    private void openDetail() {
        ((VideoCardViewModel) parent).openDetail(film);
    }

    public BindingCommand clickCommand = new BindingCommand(() -> openDetail());
}
