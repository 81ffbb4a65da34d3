/*
 * Card model for one video in the hot row: its constructor works out the display text and a corner
 * icon from the VideoInfo once, and its click command forwards the video to the host's
 * vodClickEvent. The type id decides which text is filled. For type 1 only the title is set, from
 * the formatted score. Every other type sets only the subtitle. The position argument is written
 * onto the video as its module id at click time, and HomeVideoHotItem passes the module id in that
 * slot.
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

public class HomeHotVodItem extends BaseCollectionViewModel {
    public ObservableField<SpannableString> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable icon;

    public VideoInfo vod;
    public int position;

    public HomeHotVodItem(@NonNull ViewHost host, VideoInfo vod, int position) {
        super(host);
        this.vod = vod;
        this.position = position;
        if (vod.getNetCineVarType_pid() == 1) {
        	if (!TextUtil.isNullOrEmpty(vod.getNetCineVarVod_douban_score())) {
        		title.set(SignUtils.formatScore(vod.getNetCineVarVod_douban_score()));
        	}
        } else if (vod.getNetCineVarType_pid() == 2 || vod.getNetCineVarType_pid() == 4) {
        	// A finished series shows its total followed by the collections suffix. An ongoing one
        	// puts the serial count into the up-collections format string.
        	if (vod.getNetCineVarVod_isend() == 1) {
        		subtitle.set(vod.getNetCineVarVod_total() + AppContext.getContext().getResources().getString(R.string.text_colections));
        	} else {
        		subtitle.set(AppContext.getContext().getResources().getString(R.string.text_up_colections, vod.getNetCineVarVod_serial()));
        	}
        } else {
        	// Concatenating with an empty string makes the value a String, so a null collection
        	// title shows as the text null.
        	subtitle.set(vod.getNetCineVarCollection_new_title() + "");
        }
        // Icon types other than 1 and 2 leave icon null.
        if (vod.getNetCineVarIcon_type() == 1) {
        	icon = ContextCompat.getDrawable(((ViewHost) host).getContext(), R.drawable.ic_video_hot_play);
        } else if (vod.getNetCineVarIcon_type() == 2) {
        	icon = ContextCompat.getDrawable(((ViewHost) host).getContext(), R.drawable.ic_video_high_score);
        }
    }

    public BindingCommand clickAction = new BindingCommand(this::openVod);

    /**
     * The module id is set on the VideoInfo object itself, so it stays on that object after the
     * click.
     */
    private void openVod() {
        vod.setNetCineVarModule_id(position);
        ((ViewHost) host).vodClickEvent.setValue(vod);
    }
}
