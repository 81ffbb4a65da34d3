/*
 * Turns one VideoInfo into the bindable fields of a "new" row card and, on a tap, posts it to the
 * host's vodClickEvent with the row's module id set. The score, episode line and badge follow the
 * same type_pid and icon_type rules as ActivityRunnable and VodCollectionViewModel; only the audio
 * language fields are extra.
 */
package ve.cli.home.items;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.text.TextUtil;
import command.BindingCommand;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

/**
 * Video card of the "new" row: score for movies, episode line for series, the audio language tag
 * and the hot/high-score badge, as the other home cards set them.
 */
public class MultipleRecommendViewModel extends BaseCollectionViewModel {
    public VideoInfo video;
    public int moduleId;
    public ObservableField<SpannableString> score = new ObservableField<>();
    public ObservableField<String> setNum = new ObservableField<>();
    public ObservableField<String> audioLanguageTag = new ObservableField<>();
    public ObservableField<Boolean> showLanguage = new ObservableField<>(false);
    public Drawable iconDrawable;
    public BindingCommand clickCommand = new BindingCommand(this::openVod);

    public MultipleRecommendViewModel(@NonNull ViewHost host, VideoInfo video, int moduleId) {
        super(host);
        this.video = video;
        this.moduleId = moduleId;
        // type_pid 1 sets only score; 2 or 4 set setNum from isend; any other value puts the
        // collection title in setNum.
        if (video.getNetCineVarType_pid() == 1) {
            if (!TextUtil.isNullOrEmpty(video.getNetCineVarVod_douban_score())) {
                score.set(SignUtils.formatScore(video.getNetCineVarVod_douban_score()));
            }
        } else if (video.getNetCineVarType_pid() == 2 || video.getNetCineVarType_pid() == 4) {
            if (video.getNetCineVarVod_isend() == 1) {
                setNum.set(video.getNetCineVarVod_total() + host.getContext().getString(R.string.text_colections));
            } else {
                setNum.set(host.getContext().getString(R.string.text_up_colections, video.getNetCineVarVod_serial()));
            }
        } else {
            setNum.set("" + video.getNetCineVarCollection_new_title());
        }
        // showLanguage hides the tag when it is null or empty; the raw tag is set either way.
        showLanguage.set(!TextUtils.isEmpty(video.getAudio_language_tag()));
        audioLanguageTag.set(video.getAudio_language_tag());
        // Icon types other than 1 and 2 leave iconDrawable null.
        if (video.getNetCineVarIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(host.getContext(), R.drawable.ic_video_hot_play);
        } else if (video.getNetCineVarIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(host.getContext(), R.drawable.ic_video_high_score);
        }
    }

    private void openVod() {
        // The module id written here is the one given at construction;
        // ViewHost.refreshModuleVideos supplies it from its id argument.
        video.setNetCineVarModule_id(moduleId);
        ((ViewHost) host).vodClickEvent.setValue(video);
    }
}
