/*
 * Builds the bindable state of one video card from its VideoInfo: a score, an episode line or a
 * collection title depending on the video's type_pid, plus an optional badge drawable. A tap
 * stamps the row's module id on the video and hands it to the host's vodClickEvent.
 */
package ve.cli.home.items;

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

/** Video card of a topic (history) row; a tap opens the video. */
public class ActivityRunnable extends BaseCollectionViewModel {
    public VideoInfo vod;
    public int moduleId;
    public Drawable iconDrawable;
    public ObservableField<SpannableString> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public BindingCommand clickAction = new BindingCommand(this::openVod);

    public ActivityRunnable(@NonNull ViewHost host, VideoInfo vod, int moduleId) {
        super(host);
        this.vod = vod;
        this.moduleId = moduleId;
        // type_pid 1 shows only a score, and only when one is present; 2 or 4 show episodes; any
        // other value shows the collection title.
        if (vod.getNetCineVarType_pid() == 1) {
            if (!TextUtil.isNullOrEmpty(vod.getNetCineVarVod_douban_score())) {
                titleText.set(SignUtils.formatScore(vod.getNetCineVarVod_douban_score()));
            }
        } else if (vod.getNetCineVarType_pid() == 2 || vod.getNetCineVarType_pid() == 4) {
            if (vod.getNetCineVarVod_isend() == 1) {
                // A finished series (isend 1) shows its total plus the episodes suffix; an ongoing
                // one fills the serial into the update template.
                subtitleText.set(vod.getNetCineVarVod_total() + host.getContext().getString(R.string.text_colections));
            } else {
                subtitleText.set(host.getContext().getString(R.string.text_up_colections, vod.getNetCineVarVod_serial()));
            }
        } else {
            subtitleText.set("" + vod.getNetCineVarCollection_new_title());
        }
        // Icon types other than 1 and 2 leave iconDrawable null.
        if (vod.getNetCineVarIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(host.getContext(), R.drawable.ic_video_hot_play);
        } else if (vod.getNetCineVarIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(host.getContext(), R.drawable.ic_video_high_score);
        }
    }

    private void openVod() {
        // Set before posting, so the host's observer knows which module the tap came from.
        vod.setNetCineVarModule_id(moduleId);
        ((ViewHost) host).vodClickEvent.setValue(vod);
    }
}
