/*
 * Fills one small card of a multiple row from its VideoInfo, using the same type_pid and icon_type
 * rules as the other home cards. On a tap it stamps the module id it was built with and posts the
 * video to the host's vodClickEvent.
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

/** Small card under the featured video of a multiple row. */
public class VodCollectionViewModel extends BaseCollectionViewModel {
    public VideoInfo info;
    public int moduleId;
    public Drawable icon;
    public ObservableField<SpannableString> score = new ObservableField<>();
    public ObservableField<String> setNum = new ObservableField<>();
    public BindingCommand onClickCommand = new BindingCommand(this::openVod);

    public VodCollectionViewModel(@NonNull ViewHost host, VideoInfo info, int moduleId) {
        super(host);
        this.info = info;
        this.moduleId = moduleId;
        // type_pid 1 sets only score, and only when a score exists; 2 or 4 set setNum; any other
        // type puts the collection title in setNum.
        if (info.getNetCineVarType_pid() == 1) {
            if (!TextUtil.isNullOrEmpty(info.getNetCineVarVod_douban_score())) {
                score.set(SignUtils.formatScore(info.getNetCineVarVod_douban_score()));
            }
        } else if (info.getNetCineVarType_pid() == 2 || info.getNetCineVarType_pid() == 4) {
            // isend 1 means finished, giving the total plus the suffix; otherwise the serial fills
            // the update template.
            if (info.getNetCineVarVod_isend() == 1) {
                setNum.set(info.getNetCineVarVod_total() + host.getContext().getString(R.string.text_colections));
            } else {
                setNum.set(host.getContext().getString(R.string.text_up_colections, info.getNetCineVarVod_serial()));
            }
        } else {
            setNum.set("" + info.getNetCineVarCollection_new_title());
        }
        // icon stays null for icon types other than 1 and 2.
        if (info.getNetCineVarIcon_type() == 1) {
            icon = ContextCompat.getDrawable(host.getContext(), R.drawable.ic_video_hot_play);
        } else if (info.getNetCineVarIcon_type() == 2) {
            icon = ContextCompat.getDrawable(host.getContext(), R.drawable.ic_video_high_score);
        }
    }

    private void openVod() {
        // HomeMultipleItem passes its module's id, so the click is attributed to that module.
        info.setNetCineVarModule_id(moduleId);
        ((ViewHost) host).vodClickEvent.setValue(info);
    }
}
