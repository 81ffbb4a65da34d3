/*
 * Builds one channel page as a mixed list of row view models. loadData fetches the channel's
 * modules and turns each into a row according to its type, then loadTags appends the genre row for
 * videoType. When the list binds, layoutOf picks each row's layout from its class. Rows call back
 * into this view model: card taps reach vodClickEvent, and playAll swaps a row's cards for another
 * set from the server. loadData keeps channelId and videoType so that refresh, retry and loadTags
 * can reuse them.
 */
package ve.cli.home.vod;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import command.BindingCommand;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import livedata.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.model.HomeModule;
import ve.cli.model.Section;
import ve.cli.model.TagGroup;
import ve.cli.model.VideoInfo;
import ve.cli.util.RetryOnError;
import ve.mod.m12.base.BaseItem;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

/**
 * A channel page of the Movies tab: one row per server module of the channel (/Home), then the
 * channel type's genre tags (/FindMovieOption) as a tag row.
 */
public class MultipleListViewModel extends BaseViewModel<CineRepository> {
    /**
     * Set on every loadData call and read back by retryCommand, by the fragment's refresh and by
     * loadTags; addModule also passes videoType to special rows.
     */
    public int channelId;
    public int videoType;
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> loadEmpty = new ObservableField<>(false);
    public ObservableList<BaseItem> observableList = new ObservableArrayList<>();
    /**
     * One binding serves every row type; layoutOf chooses the layout for each item every time it
     * binds.
     */
    public ItemBinding<BaseItem> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(4, layoutOf(item)));
    public BindingCommand retryCommand = new BindingCommand(() -> loadData(channelId, videoType));
    public SingleLiveEvent<VideoInfo> vodClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinished = new SingleLiveEvent<>();

    public MultipleListViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    /**
     * Maps a row's class to its layout. RecommendListViewModel and any class not listed fall
     * through to the no-title layout, so a new row type without its own case uses that layout.
     */
    private static int layoutOf(BaseItem item) {
        if (item instanceof ModuleBlockViewModel) return R.layout.item_home_content_multiple_slide;
        if (item instanceof NetCineVarViewModel) return R.layout.item_home_content_multiple_hot;
        if (item instanceof HomeContentMultipleListViewModel) return R.layout.item_home_content_multiple_new;
        if (item instanceof SpecialListViewModel) return R.layout.item_home_content_multiple_special_list;
        if (item instanceof CategoryListViewModel) return R.layout.item_home_content_multiple_category;
        if (item instanceof CategoryTagListViewModel) return R.layout.item_home_content_multiple_category_list;
        return R.layout.item_home_content_multiple_no_title;
    }

    public void loadData(int channelId, int videoType) {
        this.channelId = channelId;
        this.videoType = videoType;
        Map<String, Object> map = new HashMap<>();
        map.put("id", channelId);
        repository.requestHomRecommendeMultipleVideoList(map)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<HomeModule>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<HomeModule>> response) {
                        isLoading.set(false);
                        loadFinished.call();
                        // A rejected or null reply keeps the rows already shown, and loadTags is
                        // not called.
                        if (!response.isOk() || response.getResult() == null) {
                            loadEmpty.set(observableList.isEmpty());
                            return;
                        }
                        // Rows are replaced only when a usable reply arrives. This also removes
                        // the old tag row, which loadTags appends again afterwards.
                        observableList.clear();
                        for (HomeModule module : response.getResult()) {
                            addModule(module);
                        }
                        loadEmpty.set(observableList.isEmpty());
                        // Tags are requested only after the module rows are in place, so the tag
                        // row is appended after the modules.
                        loadTags();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading.set(false);
                        loadFinished.call();
                        loadEmpty.set(observableList.isEmpty());
                    }
                });
    }

    /**
     * Chooses a row class from the module type. Types 1 to 3 always add a row, even with no
     * blocks; types 5 to 7 need a non-empty block list; any other type, such as 4, adds nothing. A
     * slide row learns whether it is the first row from observableList.isEmpty() at the moment it
     * is added.
     */
    private void addModule(HomeModule module) {
        String title = module.getNetCineVarModule_name();
        boolean hasVideos = module.getNetCineVarBlock_list() != null && !module.getNetCineVarBlock_list().isEmpty();
        switch (module.getType()) {
            case 1: observableList.add(new ModuleBlockViewModel(this, module.getNetCineVarBlock_list(), module.getNetCineVarModule_id(), observableList.isEmpty(), title)); break;
            case 2: observableList.add(new NetCineVarViewModel(this, module)); break;
            case 3: observableList.add(new HomeContentMultipleListViewModel(this, module, title)); break;
            case 5: if (hasVideos) observableList.add(new SpecialListViewModel(this, module, title, videoType)); break;
            case 6: if (hasVideos) observableList.add(new CategoryListViewModel(this, module, title)); break;
            case 7: if (hasVideos) observableList.add(new RecommendListViewModel(this, module, title)); break;
            default: break;
        }
    }

    /** The genre row of this channel's video type; a tag opens the channel screen filtered by it. */
    private void loadTags() {
        // Unlike the module request there is no retry here; a failed or rejected reply just leaves
        // the page without a tag row.
        repository.getChannelFilter()
                .compose(RxTransformers::applySchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<Section>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<Section>> response) {
                        if (!response.isOk() || response.getResult() == null) return;
                        for (Section section : response.getResult()) {
                            // Only the section whose id equals this page's videoType is used.
                            // Within it, every group named "type" that has data adds one tag row,
                            // titled with the section's name.
                            if (section.getNetCineVarId() != videoType || section.getNetCineVarMsg() == null) continue;
                            for (TagGroup group : section.getNetCineVarMsg()) {
                                if ("type".equals(group.getNetCineVarName()) && group.getNetCineVarData() != null) {
                                    observableList.add(new CategoryTagListViewModel(MultipleListViewModel.this, group.getNetCineVarData(), section.getNetCineVarName(), videoType));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /** "Change batch" of a row: videos other than the shown ones replace its cards. */
    public void playAll(HomeContentMultipleListViewModel item, int moduleId, ObservableList<VodLanguageItemViewModel> list, String vodIds, int id) {
        // The server gets the row's module id and the comma-separated ids currently shown, with
        // null sent as an empty string, and returns the replacement videos.
        Map<String, Object> map = new HashMap<>();
        map.put("module_id", moduleId);
        map.put("vod_ids", vodIds == null ? "" : vodIds);
        repository.requestHomeModuleChangeVideoList(map)
                .compose(RxTransformers::applySchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<VideoInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<VideoInfo>> response) {
                        // An empty or failed reply leaves the row's cards untouched, so the user
                        // keeps the current batch.
                        if (!response.isOk() || response.getResult() == null || response.getResult().isEmpty()) return;
                        list.clear();
                        StringBuilder ids = new StringBuilder();
                        for (VideoInfo video : response.getResult()) {
                            // Rebuilds the shown-id string while adding cards: for videos 5, 8 and
                            // 13 it becomes "5,8,13", which is then stored on the row as vodIds.
                            ids.append(ids.length() == 0 ? "" : ",").append(video.getId());
                            list.add(new VodLanguageItemViewModel(MultipleListViewModel.this, video, id));
                        }
                        item.vodIds = ids.toString();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
