/*
 * Builds one search-result card from a VideoInfo. The constructor decides once which text line the
 * card shows and whether the audio language tag appears. A tap hands the same VideoInfo back to
 * the owning VideoSearchViewModel to open the detail page.
 */
package ve.cli.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import command.BindingCommand;
import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseItem;

/** Result card of the Categories page: score for movies, episode line otherwise, audio language tag. */
public class ChannelSearchResultViewModel extends BaseItem {
    public VideoInfo videoInfo;
    public ObservableField<String> percent = new ObservableField<>();
    public ObservableField<String> setNum = new ObservableField<>();
    public ObservableField<String> audioLanguageTag = new ObservableField<>();
    public ObservableField<Boolean> showLanguage = new ObservableField<>(false);
    /**
     * The cast holds because the only constructor takes a VideoSearchViewModel and passes it to
     * super as the owner.
     */
    public BindingCommand itemClick = new BindingCommand(() -> ((VideoSearchViewModel) viewModel).openDetail(videoInfo));

    public ChannelSearchResultViewModel(@NonNull VideoSearchViewModel viewModel, VideoInfo videoInfo) {
        super(viewModel);
        this.videoInfo = videoInfo;
        this.type = "NETCINEVAR_CHANNEL_SEARCH_RESULT";
        // A type_pid of 1 fills only percent with the score. Every other type fills only setNum,
        // so exactly one of the two is set. A finished series (isend 1) shows its total followed
        // by the collections suffix; a running one passes its serial into text_up_colections.
        if (videoInfo.getNetCineVarType_pid() == 1) {
            percent.set(videoInfo.getNetCineVarVod_douban_score());
        } else if (videoInfo.getNetCineVarVod_isend() == 1) {
            setNum.set(videoInfo.getNetCineVarVod_total() + viewModel.getContext().getString(R.string.text_colections));
        } else {
            setNum.set(viewModel.getContext().getString(R.string.text_up_colections, videoInfo.getNetCineVarVod_serial()));
        }
        // An empty or null tag hides the label, so the tag is always set but shown only when it
        // has text.
        showLanguage.set(!TextUtils.isEmpty(videoInfo.getAudio_language_tag()));
        audioLanguageTag.set(videoInfo.getAudio_language_tag());
    }
}
