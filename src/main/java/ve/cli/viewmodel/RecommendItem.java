/*
 * Builds a guess-you-like card for VideoPlayDetailViewModel from one VideoInfo. The corner icon
 * and the score are chosen in the constructor. A click hands the video back to the owner's
 * openVideo, which raises its openVideoEvent.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import command.BindingCommand;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

import app.text.TextUtil;

/**
 * "Guess you like" card of the long-video detail: score for films, episode label for the rest.
 */
public class RecommendItem extends BaseCollectionViewModel {
    public VideoInfo videoInfo;
    public Drawable ivSetIcon;
    public ObservableField<SpannableString> NetCineVarscore = new ObservableField<>();
    public ObservableField<String> NetCineVarsetNum = new ObservableField<>();
    /**
     * The only constructor takes a VideoPlayDetailViewModel, so viewModel always has that type
     * here.
     */
    public BindingCommand itemClick = new BindingCommand(() -> ((VideoPlayDetailViewModel) viewModel).openVideo(videoInfo));

    public RecommendItem(@NonNull VideoPlayDetailViewModel viewModel, VideoInfo videoInfo) {
        super(viewModel);
        this.videoInfo = videoInfo;
        // Icon type 1 is the hot icon, 2 the high-score icon.
        if (videoInfo.getNetCineVarIcon_type() == 1)
            ivSetIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        else if (videoInfo.getNetCineVarIcon_type() == 2)
            ivSetIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        // Any other icon type leaves ivSetIcon null, and an empty score leaves NetCineVarscore
        // unset. The episode label below is always set, possibly to null.
        if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_douban_score()))
            NetCineVarscore.set(SignUtils.formatScore(videoInfo.getNetCineVarVod_douban_score()));
        NetCineVarsetNum.set(videoInfo.getNetCineVarCollection_new_title());
    }
}
