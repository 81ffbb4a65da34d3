/*
 * Card model for one video that doubles as a placeholder. When the video name is null or empty it
 * only shows the hot tag, and a click calls the host's onEmptyItemClick instead of opening a
 * video. For named videos the text and icon follow the hot card's rules: type 1 sets the title
 * from the formatted score, types 2 and 4 build an episode subtitle, and other types use the
 * collection title. A click stamps moduleId on the video and posts it to the host's vodClickEvent.
 */
package ve.cli.home.items;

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

import ve.mod.base.app.AppContext;
import app.text.TextUtil;

public class HomeVodCardItem extends BaseCollectionViewModel {
    public ObservableField<SpannableString> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public Drawable iconDrawable;
    public ObservableField<Boolean> hotTagVisible = new ObservableField<>(false);

    public VideoInfo vod;

    public int moduleId;

    public HomeVodCardItem(@NonNull ViewHost host, VideoInfo vod, int moduleId) {
        super(host);
        this.vod = vod;
        this.moduleId = moduleId;
        // The placeholder path leaves titleText, subtitleText and iconDrawable unset.
        if (TextUtil.isNullOrEmpty(vod.getNetCineVarVod_name())) {
        	hotTagVisible.set(true);
        } else {
        	hotTagVisible.set(false);
        	if (vod.getNetCineVarType_pid() == 1) {
        		if (!TextUtil.isNullOrEmpty(vod.getNetCineVarVod_douban_score())) {
        			titleText.set(SignUtils.formatScore(vod.getNetCineVarVod_douban_score()));
        		}
        	} else if (vod.getNetCineVarType_pid() == 2 || vod.getNetCineVarType_pid() == 4) {
        		if (vod.getNetCineVarVod_isend() == 1) {
        			subtitleText.set(vod.getNetCineVarVod_total() + AppContext.getContext().getResources().getString(R.string.text_colections));
        		} else {
        			subtitleText.set(AppContext.getContext().getResources().getString(R.string.text_up_colections, vod.getNetCineVarVod_serial()));
        		}
        	} else {
        		// Concatenation with an empty string makes a null collection title show as the
        		// text null.
        		subtitleText.set(vod.getNetCineVarCollection_new_title() + "");
        	}
        	if (vod.getNetCineVarIcon_type() == 1) {
        		iconDrawable = ContextCompat.getDrawable(((ViewHost) host).getContext(), R.drawable.ic_video_hot_play);
        	} else if (vod.getNetCineVarIcon_type() == 2) {
        		iconDrawable = ContextCompat.getDrawable(((ViewHost) host).getContext(), R.drawable.ic_video_high_score);
        	}
        }
    }

    public BindingCommand clickAction = new BindingCommand(this::openVod);

    private void openVod() {
    	// The same name test as the constructor, so the click matches what the card shows as long
    	// as the name has not changed since construction.
    	if (!TextUtil.isNullOrEmpty(vod.getNetCineVarVod_name())) {
    		vod.setNetCineVarModule_id(moduleId);
            ((ViewHost) host).vodClickEvent.setValue(vod);
    	} else {
    		((ViewHost) host).onEmptyItemClick();
    	}
    }
}
