/*
 * Fills a variety-show search row once, in the constructor, from a VideoInfo. The title and the
 * director and actor credits are highlighted against the search keyword, and year and area are
 * copied as text. A click hands the whole VideoInfo to the owning SearchViewModel2 through its
 * dataChangedEvent. ItemSearchTvViewModel reuses all of this by subclassing and replacing the type
 * label.
 */
package ve.cli.viewmodel;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import command.BindingCommand;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseItem;

/**
 * Variety-show row of the search results.
 */
public class ItemSearchVarietyViewModel extends BaseItem<SearchViewModel2> {
    public VideoInfo videoInfo;
    public ObservableField<SpannableString> name = new ObservableField<>();
    public ObservableField<SpannableString> director = new ObservableField<>();
    public ObservableField<SpannableString> actor = new ObservableField<>();
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>();
    /**
     * This is the default label for the row; a subclass overwrites it after super(...) returns.
     */
    public ObservableField<String> videoType = new ObservableField<>(AppContext2.getContext().getString(R.string.text_zongyi));
    public BindingCommand videoClick = new BindingCommand(() -> viewModel.dataChangedEvent.setValue(videoInfo));

    public ItemSearchVarietyViewModel(@NonNull SearchViewModel2 searchViewModel, VideoInfo video, String ref, String keyword) {
        super(searchViewModel);
        // The caller's ref string is stored in BaseItem's type field.
        this.type = ref;
        this.videoInfo = video;
        name.set(SignUtils.highlight(video.getNetCineVarVod_name(), keyword));
        director.set(AdItem.credit(R.string.text_director, video.getNetCineVarVod_director(), keyword));
        actor.set(AdItem.credit(R.string.text_actor, video.getNetCineVarVod_actor(), keyword));
        year.set(video.getNetCineVarVod_year());
        area.set(video.getNetCineVarVod_area());
    }
}
