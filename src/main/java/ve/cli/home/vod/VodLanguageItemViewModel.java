/*
 * Tile for one video that can also show an audio-language tag. The constructor computes the score
 * or subtitle, the language label and the badge once from the VideoInfo, and the layout reads them
 * through the observable fields. A click stamps the tile's module id onto the video and posts it
 * on the parent's vodClickEvent, where observers handle it.
 */
package ve.cli.home.vod;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import command.BindingCommand;

import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

import app.text.AppContext2;
import app.text.TextUtil;

public class VodLanguageItemViewModel extends BaseCollectionViewModel {
    public int moduleId;
    public VideoInfo vod;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> languageText = new ObservableField<>();
    /**
     * Starts as false, so the tag stays hidden until the constructor decides.
     */
    public ObservableField<Boolean> hasLanguage = new ObservableField<>(false);
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable icon;
    public BindingCommand onClick = new BindingCommand(() -> {
        openVodDetail();
    });

    public VodLanguageItemViewModel(@NonNull MultipleListViewModel parentViewModel, VideoInfo videoInfo, int moduleId) {
        super(parentViewModel);
        this.vod = videoInfo;
        this.moduleId = moduleId;
        // type 1 shows the score, types 2 and 4 the episode count, others the collection title
        if (videoInfo.getNetCineVarType_pid() == 1) {
            // A score appears only for type 1 with a non-empty score string; for that type the
            // subtitle remains empty.
            if (!TextUtil.isEmpty(videoInfo.getNetCineVarVod_douban_score())) {
                scoreText.set(SignUtils.formatScore(videoInfo.getNetCineVarVod_douban_score()));
            }
        } else if (videoInfo.getNetCineVarType_pid() == 2 || videoInfo.getNetCineVarType_pid() == 4) {
            // Ended series show the total count followed by the text_colections string, so 12
            // gives "12" plus that suffix. Ongoing ones format the serial value into
            // text_up_colections.
            if (videoInfo.getNetCineVarVod_isend() == 1) {
                subtitle.set(videoInfo.getNetCineVarVod_total() + AppContext2.getContext().getResources().getString(R.string.text_colections));
            } else {
                subtitle.set(AppContext2.getContext().getResources().getString(R.string.text_up_colections, videoInfo.getNetCineVarVod_serial()));
            }
        } else {
            // Any other type shows the collection title; a null title becomes the text "null"
            // through the concatenation.
            subtitle.set("" + videoInfo.getNetCineVarCollection_new_title());
        }
        // A null or empty tag sets hasLanguage to false and leaves languageText unset, so the view
        // must check hasLanguage before showing the label.
        if (!TextUtils.isEmpty(videoInfo.getAudio_language_tag()) ) {
            hasLanguage.set(true);
            languageText.set(videoInfo.getAudio_language_tag());
        }else{
            hasLanguage.set(false);
        }

        // Only icon types 1 and 2 load a badge drawable, using the parent's context; any other
        // value leaves icon null.
        if (this.vod.getNetCineVarIcon_type() == 1) {
            icon = ContextCompat.getDrawable(((MultipleListViewModel) parent).getContext(), R.drawable.ic_video_hot_play);
        } else if (this.vod.getNetCineVarIcon_type() == 2) {
            icon = ContextCompat.getDrawable(((MultipleListViewModel) parent).getContext(), R.drawable.ic_video_high_score);
        }
    }


    private void openVodDetail() {
        // The shared VideoInfo is changed before publishing, so whoever handles the event reads
        // this tile's module id from it.
        vod.setNetCineVarModule_id(moduleId);
        ((MultipleListViewModel) parent).vodClickEvent.setValue(vod);
    }
}
