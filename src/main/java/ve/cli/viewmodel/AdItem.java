/*
 * A row view-model built once from a VideoInfo. The constructor fills the observable fields with
 * the highlighted name and credits, the formatted score, year, area and language tag, and picks an
 * icon. A click posts the same VideoInfo to the parent view-model's dataChangedEvent. Text
 * formatting comes from SignUtils, and strings are read through AppContext2.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import command.BindingCommand;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseItem;

/**
 * Movie (and short-drama) row of the search results; also the ad placeholder row.
 */
public class AdItem extends BaseItem<SearchViewModel2> {
    public VideoInfo current;
    public ObservableField<SpannableString> name = new ObservableField<>();
    public ObservableField<SpannableString> director = new ObservableField<>();
    public ObservableField<SpannableString> actor = new ObservableField<>();
    public ObservableField<SpannableString> score = new ObservableField<>();
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>();
    /**
     * The default label is the movie text. typeLabel below refers to this same ObservableField
     * object, so setting either one changes both.
     */
    public ObservableField<String> videoType = new ObservableField<>(AppContext2.getContext().getString(R.string.text_movie));
    public ObservableField<String> typeLabel = videoType;
    public ObservableField<String> audioLanguageTag = new ObservableField<>();
    public ObservableField<Boolean> showLanguage = new ObservableField<>(false);
    public Drawable iconDrawable;
    /**
     * The lambda reads viewModel and current at click time, so it posts whatever VideoInfo the row
     * holds then.
     */
    public BindingCommand selectedCommand = new BindingCommand(() -> viewModel.dataChangedEvent.setValue(current));

    public AdItem(@NonNull SearchViewModel2 searchViewModel, VideoInfo video, String ref, String keyword) {
        super(searchViewModel);
        // The ref string is stored in the inherited type field.
        this.type = ref;
        this.current = video;
        // A null name gives an empty span, because highlight treats null text as "".
        name.set(SignUtils.highlight(video.getNetCineVarVod_name(), keyword));
        director.set(credit(R.string.text_director, video.getNetCineVarVod_director(), keyword));
        actor.set(credit(R.string.text_actor, video.getNetCineVarVod_actor(), keyword));
        score.set(SignUtils.formatScore(video.getNetCineVarVod_douban_score()));
        year.set(video.getNetCineVarVod_year());
        area.set(video.getNetCineVarVod_area());
        // The language tag is stored either way, but it is shown only when it is not empty.
        showLanguage.set(!TextUtils.isEmpty(video.getAudio_language_tag()));
        audioLanguageTag.set(video.getAudio_language_tag());
        // Icon types other than 1 and 2 leave iconDrawable null.
        iconDrawable = icon(searchViewModel, video.getNetCineVarIcon_type());
    }

    /** "label : value" with the keyword highlighted; an empty value shows text_unknow. */
    static SpannableString credit(int label, String value, String keyword) {
        String prefix = AppContext2.getContext().getString(label) + " : ";
        // An empty value shows the label followed by the unknown text, with no highlighting.
        if (TextUtils.isEmpty(value)) return new SpannableString(prefix + AppContext2.getContext().getString(R.string.text_unknow));
        // The keyword is searched in the label prefix as well, so a keyword that appears in the
        // label text colours the label too.
        return SignUtils.highlight(prefix + value, keyword);
    }

    /** Icon type 1 is the hot icon, 2 the high-score icon. */
    static Drawable icon(SearchViewModel2 searchViewModel, int iconType) {
        if (iconType == 1) return ContextCompat.getDrawable(searchViewModel.getContext(), R.drawable.ic_video_hot_play);
        if (iconType == 2) return ContextCompat.getDrawable(searchViewModel.getContext(), R.drawable.ic_video_high_score);
        return null;
    }
}
