/*
 * One search result row for SearchViewModel2. The constructor builds the name, director and actor
 * texts, with the keyword highlighted by SignUtils.highlight. It also sets an area · year line, an
 * icon from the icon type, an episode label and an optional audio-language tag. The row holds an
 * observable list of VideoSetItemViewModel episodes, with an ItemBinding that gives each one the
 * same layout; the constructor leaves that list empty. A tap posts this row's VideoInfo to the
 * parent's dataChangedEvent.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseItem;

import app.text.AppContext2;
import app.text.TextUtil;

public class VideoItemViewModel extends BaseItem {

    public ObservableField<SpannableString> highlightedName = new ObservableField<>();
    /**
     * The label is resolved from resources when each instance is created.
     */
    public ObservableField<String> defaultTypeText = new ObservableField<>(AppContext2.getContext().getResources().getString(R.string.text_dongman));
    public ObservableField<SpannableString> directorText = new ObservableField<>();
    public ObservableField<String> areaYearText = new ObservableField<>("");
    public ObservableField<String> emptyText = new ObservableField<>("");
    public ObservableField<SpannableString> actorText = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    //集数
    public ObservableList<VideoSetItemViewModel> episodeList = new ObservableArrayList<>();

    //点击事件
    public BindingCommand clickItem = new BindingCommand(this::openVideo);

    public VideoInfo videoData;

    /**
     * The lambda ignores position and item, so every episode entry gets the same variable id and
     * layout.
     */
    public ItemBinding itemBinding = ItemBinding.of((binding, position, item) -> setEpisodeLayout(binding, position, (VideoSetItemViewModel) item));

    public SearchViewModel2 searchViewModel;

    //显示HOT或评分图标
    public Drawable iconDrawable;

    public ObservableField<String> languageTag = new ObservableField<>();
    public ObservableField<Boolean> hasLanguage=new ObservableField<>(false);

    public VideoItemViewModel(@NonNull SearchViewModel2 SearchViewModel2, VideoInfo videoData, String ref, String keyword) {
        super(SearchViewModel2);
        this.searchViewModel = SearchViewModel2;
        // Stores ref in the inherited type field.
        this.type = ref;
        this.videoData = videoData;

        this.highlightedName.set(SignUtils.highlight(videoData.getNetCineVarVod_name(),keyword));
        // With a director, the whole "label : name" string goes through highlight. Without one, a
        // plain SpannableString with the unknown text is used, with no highlighting. The actor
        // text below follows the same rule.
        if (!TextUtil.isNullOrEmpty(videoData.getNetCineVarVod_director()))
            this.directorText.set(SignUtils.highlight(AppContext2.getContext().getResources().getString(R.string.text_director)
                    + " : " + videoData.getNetCineVarVod_director(),keyword));
        else {
            SpannableString directorString = new SpannableString(AppContext2.getContext().getResources().getString(R.string.text_director) + " : " +
                    AppContext2.getContext().getResources().getString(R.string.text_unknow));
            directorText.set(directorString);
        }
        // No empty check is made here. An empty area gives a line starting with " · ", and a null
        // part appears as "null".
        areaYearText.set(videoData.getNetCineVarVod_area() + " · " + videoData.getNetCineVarVod_year());

        if (!TextUtil.isNullOrEmpty(videoData.getNetCineVarVod_actor()))
            this.actorText.set(SignUtils.highlight(AppContext2.getContext().getResources().getString(R.string.text_actor)
                    + " : " + videoData.getNetCineVarVod_actor(),keyword));
        else {
            SpannableString actorString = new SpannableString(AppContext2.getContext().getResources().getString(R.string.text_actor) + " : " +
                    AppContext2.getContext().getResources().getString(R.string.text_unknow));
            actorText.set(actorString);
        }

        // Same icon mapping as the card view: 1 gives hot-play, 2 gives high-score, and anything
        // else leaves the drawable null.
        if (videoData.getNetCineVarIcon_type() == 1)
            iconDrawable = ContextCompat.getDrawable(((SearchViewModel2) viewModel).getContext(), R.drawable.ic_video_hot_play);
        else if (videoData.getNetCineVarIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(((SearchViewModel2) viewModel).getContext(), R.drawable.ic_video_high_score);
        }
        //连载
        if (videoData.getNetCineVarVod_isend() == 1)
            episodeText.set(videoData.getNetCineVarVod_total() + AppContext2.getContext().getResources().getString(R.string.text_colections));
        else {
            // Unfinished series put the serial value into text_up_colections. Finished ones show
            // the total followed by text_colections.
            episodeText.set(AppContext2.getContext().getResources().getString(R.string.text_up_colections, videoData.getNetCineVarVod_serial()));
        }
        //语言
        if (!TextUtils.isEmpty(videoData.getAudio_language_tag())){
            hasLanguage.set(true);
            languageTag.set(videoData.getAudio_language_tag());
        }
        else {
            hasLanguage.set(false);
        }
    }

    /**
     * Static and stateless: the position and item arguments do not affect the chosen layout.
     */
    private static void setEpisodeLayout(ItemBinding itemBinding, int position, VideoSetItemViewModel item) {
        itemBinding.set(4, R.layout.item_search_tv_set_num);
    }

    /**
     * The parent receives this row's VideoInfo through dataChangedEvent, not a navigation call.
     */
    private void openVideo() {
        ((SearchViewModel2) viewModel).dataChangedEvent.setValue(videoData);
    }
}
