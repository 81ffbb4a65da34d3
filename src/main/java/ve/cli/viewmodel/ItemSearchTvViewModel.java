/*
 * Builds a TV-series search row on top of the variety row. In the constructor it replaces the type
 * label, picks the corner icon, writes the episode-count label and an optional audio-language tag,
 * and turns the video's episode collection into one VideoSetItemViewModel cell per episode.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ve.cli.model.EpisodeItem;
import ve.cli.model.VideoInfo;

/**
 * TV-series row of the search results, with its episode cells.
 */
public class ItemSearchTvViewModel extends ItemSearchVarietyViewModel {
    public ObservableField<String> setNum = new ObservableField<>();
    public ObservableField<String> audioLanguageTag = new ObservableField<>();
    public ObservableField<Boolean> showLangua = new ObservableField<>(false);
    public Drawable videoIcon;
    public ObservableList<VideoSetItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<VideoSetItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_search_tv_set_num);

    public ItemSearchTvViewModel(@NonNull SearchViewModel2 searchViewModel, VideoInfo video, String ref, String keyword) {
        super(searchViewModel, video, ref, keyword);
        // This replaces the variety label that the superclass field initializer set while
        // super(...) ran.
        videoType.set(AppContext2.getContext().getString(R.string.text_tv));
        videoIcon = AdItem.icon(searchViewModel, video.getNetCineVarIcon_type());
        // A finished series (vod_isend 1) shows its total followed by the collections text, so a
        // total of 24 gives "24" plus that suffix. Any other value formats the up-to string with
        // the current serial.
        setNum.set(video.getNetCineVarVod_isend() == 1
                ? video.getNetCineVarVod_total() + AppContext2.getContext().getString(R.string.text_colections)
                : AppContext2.getContext().getString(R.string.text_up_colections, video.getNetCineVarVod_serial()));
        showLangua.set(!TextUtils.isEmpty(video.getAudio_language_tag()));
        audioLanguageTag.set(video.getAudio_language_tag());
        // A null collection leaves the cell list empty instead of failing.
        if (video.getNetCineVarVod_collection() != null) {
            for (EpisodeItem episode : video.getNetCineVarVod_collection()) {
                observableList.add(new VideoSetItemViewModel(searchViewModel, episode));
            }
        }
    }
}
