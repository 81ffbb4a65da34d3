/*
 * Builds one result card of the channel filter screen from a VideoInfo. The constructor picks the
 * rating or episode line and a badge drawable. A tap passes the video to the owning
 * VideoFilterViewModel's openVideoDetail.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.text.TextUtil;
import command.BindingCommand;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

/** Result card of the channel screen: score for movies, episode line otherwise, hot/high-score badge. */
public class ChannelSearchResultViewModel2 extends BaseCollectionViewModel {
    public VideoInfo video;
    public Drawable imageDrawable;
    public ObservableField<SpannableString> score = new ObservableField<>();
    public ObservableField<String> setNum = new ObservableField<>();
    public BindingCommand clickItem = new BindingCommand(() -> ((VideoFilterViewModel) viewModel).openVideoDetail(video));

    public ChannelSearchResultViewModel2(@NonNull VideoFilterViewModel viewModel, VideoInfo video) {
        super(viewModel);
        this.video = video;
        if (video.getNetCineVarType_pid() == 1) {
            // The score is formatted only when present, so a movie without a score leaves score
            // null and the card shows no rating.
            if (!TextUtil.isNullOrEmpty(video.getNetCineVarVod_douban_score())) {
                score.set(SignUtils.formatScore(video.getNetCineVarVod_douban_score()));
            }
        } else if (video.getNetCineVarVod_isend() == 1) {
            // This uses the same rule as the search card: with isend 1 and a total of 24 the text
            // is "24" followed by the text_colections string, while an unfinished series formats
            // its serial into text_up_colections.
            setNum.set(video.getNetCineVarVod_total() + viewModel.getContext().getString(R.string.text_colections));
        } else {
            setNum.set(viewModel.getContext().getString(R.string.text_up_colections, video.getNetCineVarVod_serial()));
        }
        // Icon type 1 picks the hot badge and 2 picks the high-score badge. Any other value leaves
        // imageDrawable null, so no badge is drawn.
        if (video.getNetCineVarIcon_type() == 1) {
            imageDrawable = ContextCompat.getDrawable(viewModel.getContext(), R.drawable.ic_video_hot_play);
        } else if (video.getNetCineVarIcon_type() == 2) {
            imageDrawable = ContextCompat.getDrawable(viewModel.getContext(), R.drawable.ic_video_high_score);
        }
    }
}
