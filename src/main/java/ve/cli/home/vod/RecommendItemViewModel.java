/*
 * Prepares a recommendation card's display fields once, in the constructor, from the video's
 * parent type, and sends taps to the page. Type 1 videos show a formatted score, types 2 and 4
 * show an episode count, and all others show the newest collection title. The icon type picks an
 * optional badge, and a tap posts the video through the parent page's vodClickEvent.
 */
package ve.cli.home.vod;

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

/** Card of a no-title recommendation row. */
public class RecommendItemViewModel extends BaseCollectionViewModel {
    public VideoInfo video;
    public int moduleId;
    public Drawable iconDrawable;
    public ObservableField<SpannableString> score = new ObservableField<>();
    public ObservableField<String> setNum = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(this::openVod);

    public RecommendItemViewModel(@NonNull MultipleListViewModel parentViewModel, VideoInfo video, int moduleId) {
        super(parentViewModel);
        this.video = video;
        this.moduleId = moduleId;
        // Each card fills only one of score and setNum; the other stays null.
        if (video.getNetCineVarType_pid() == 1) {
            if (!TextUtil.isNullOrEmpty(video.getNetCineVarVod_douban_score())) {
                score.set(SignUtils.formatScore(video.getNetCineVarVod_douban_score()));
            }
        } else if (video.getNetCineVarType_pid() == 2 || video.getNetCineVarType_pid() == 4) {
            // A finished series shows its total followed by text_colections, so 24 episodes read
            // as 24 plus that suffix; an ongoing one formats vod_serial into text_up_colections.
            if (video.getNetCineVarVod_isend() == 1) {
                setNum.set(video.getNetCineVarVod_total() + parentViewModel.getContext().getString(R.string.text_colections));
            } else {
                setNum.set(parentViewModel.getContext().getString(R.string.text_up_colections, video.getNetCineVarVod_serial()));
            }
        } else {
            setNum.set("" + video.getNetCineVarCollection_new_title());
        }
        // Icon types other than 1 and 2 leave iconDrawable null.
        if (video.getNetCineVarIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getContext(), R.drawable.ic_video_hot_play);
        } else if (video.getNetCineVarIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getContext(), R.drawable.ic_video_high_score);
        }
    }

    private void openVod() {
        // The card's module id is written onto the VideoInfo before it is posted, so the receiver
        // can tell which row the tap came from.
        video.setNetCineVarModule_id(moduleId);
        ((MultipleListViewModel) parent).vodClickEvent.setValue(video);
    }
}
