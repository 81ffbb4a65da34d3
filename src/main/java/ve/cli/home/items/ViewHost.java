/*
 * Drives the recommend page. loadData fetches the channel's modules, addModule turns each into a
 * row item tagged with a type string, and layoutOf maps that string back to a layout when the list
 * binds. After a successful load, loadGuessLike appends or refills one guess-you-like row page by
 * page. refreshModuleVideos swaps the cards of a single row. Row items reach back through
 * vodClickEvent and startActivity, and loadFinished fires after every /Home answer.
 */
package ve.cli.home.items;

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
import ve.cli.model.VideoInfo;
import ve.cli.util.RetryOnError;
import ve.mod.m12.base.BaseItem;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

/**
 * Recommend page of the Movies tab (bound as HomeHostContext): one row per server module of the
 * channel, then the guess-you-like row; host of the home.items rows.
 */
public class ViewHost extends BaseViewModel<CineRepository> {
    public int channelId;
    /**
     * Starts true and is cleared by the first /Home answer, good or bad.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> loadEmpty = new ObservableField<>(false);
    public ObservableList<BaseItem> items = new ObservableArrayList<>();
    /**
     * The layout is chosen per item at bind time, so rows of different types share one list.
     */
    public ItemBinding<BaseItem> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(4, layoutOf(item)));
    public BindingCommand clickCommand = new BindingCommand(() -> loadData(channelId));
    public SingleLiveEvent<VideoInfo> vodClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinished = new SingleLiveEvent<>();
    /**
     * The next guess-you-like page to request; reset to 1 on every /Home success and whenever a
     * page comes back empty.
     */
    private int guessPage = 1;
    /**
     * The guess-you-like row currently shown, reused across pages while it is still in items.
     */
    private HomeVideoViewModel guessRow;

    public ViewHost(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    private static int layoutOf(BaseItem item) {
        // Matches the type names that addModule and loadGuessLike assign; for example HOT becomes
        // NETCINEVAR_TYPE_HOME_VIDEO_HOT. The guess-you-like type has no case and lands in
        // default, which is its layout.
        switch (String.valueOf(item.getType())) {
            case "NETCINEVAR_TYPE_HOME_VIDEO_SLIDE": return R.layout.item_home_recommend_multiple_slide;
            case "NETCINEVAR_TYPE_HOME_VIDEO_HOT": return R.layout.item_home_recommend_multiple_hot;
            case "NETCINEVAR_TYPE_HOME_VIDEO_NEW": return R.layout.item_home_recommend_multiple_new;
            case "NETCINEVAR_TYPE_HOME_VIDEO_HISTORY": return R.layout.item_home_recommend_multiple_category;
            case "NETCINEVAR_TYPE_HOME_VIDEO_SPECIAL_LIST": return R.layout.item_recommend_multiple_special_list;
            case "NETCINEVAR_TYPE_HOME_VIDEO_MULTIPLE": return R.layout.item_home_recommend_multiple_multiple;
            case "NETCINEVAR_TYPE_HOME_VIDEO_ADS": return R.layout.item_home_recommend_multiple_ads;
            default: return R.layout.item_home_recommend_multiple_gusslike_horization;
        }
    }

    /** Loads the channel's modules (/Home), then the guess-you-like row (/Recommended). */
    public void loadData(int channelId) {
        // Stored so that the retry command and the later guess-you-like requests use the same
        // channel.
        this.channelId = channelId;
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
                        loading.set(false);
                        loadFinished.call();
                        // A failed answer keeps the rows already shown; loadEmpty becomes true
                        // only when there are none.
                        if (!response.isOk() || response.getResult() == null) {
                            loadEmpty.set(items.isEmpty());
                            return;
                        }
                        // Clearing also removes the old guess-you-like row, so loadGuessLike will
                        // build a new one.
                        items.clear();
                        for (HomeModule module : response.getResult()) {
                            addModule(module);
                        }
                        loadEmpty.set(items.isEmpty());
                        // Paging starts again from page 1 for the freshly built page.
                        guessPage = 1;
                        loadGuessLike();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        loadFinished.call();
                        // As with a failed answer, the current rows stay, and the empty state
                        // shows only if there were none.
                        loadEmpty.set(items.isEmpty());
                    }
                });
    }

    private void addModule(HomeModule module) {
        // The channel id as text is passed to every row item as its tag.
        String tag = String.valueOf(channelId);
        BaseItem item;
        String type;
        switch (module.getType()) {
            case 1:
                HomeBannerItem banner = new HomeBannerItem(this, module.getNetCineVarBlock_list(), module.getNetCineVarModule_id(), false, tag);
                // The carousel heading the page carries the carousel ad.
                banner.adAtHead = items.isEmpty();
                item = banner; type = "SLIDE"; break;
            case 2: item = new HomeVideoHotItem(this, module, tag); type = "HOT"; break;
            case 3: item = new HomeVideoNewItem(this, module, tag); type = "NEW"; break;
            case 4: item = new HomeVideoHistoryItem(this, module, tag); type = "HISTORY"; break;
            case 5: item = new HomeSpecialListItem(this, module, tag); type = "SPECIAL_LIST"; break;
            case 6: item = new HomeMultipleItem(this, module); type = "MULTIPLE"; break;
            // The fixed home banner row; HomeItemBinder fills it.
            case 8: item = new HomeVideoNewItem(this, module, tag); type = "ADS"; break;
            // Module types without a case, such as 7, add no row.
            default: return;
        }
        // This prefixed name is what layoutOf switches on.
        item.multiItemType("NETCINEVAR_TYPE_HOME_VIDEO_" + type);
        items.add(item);
    }

    /** One page of guess-you-like videos; a later page replaces the row's cards. */
    private void loadGuessLike() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", channelId);
        map.put("pn", guessPage);
        repository.requestHomRecommendeMultipleGussLikeList(map)
                .compose(RxTransformers::applySchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<VideoInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<VideoInfo>> response) {
                        // An empty or failed page resets paging to 1, so the next request starts
                        // over, and the row keeps its cards.
                        if (!response.isOk() || response.getResult() == null || response.getResult().isEmpty()) {
                            guessPage = 1;
                            return;
                        }
                        // A new row is appended at the end when none exists or a reload has
                        // removed it; otherwise the existing row is refilled.
                        if (guessRow == null || !items.contains(guessRow)) {
                            guessRow = new HomeVideoViewModel(ViewHost.this);
                            guessRow.multiItemType("NETCINEVAR_TYPE_HOME_VIDEO_GUSSLIKE_HORIZATION");
                            items.add(guessRow);
                        }
                        guessRow.setVideos(response.getResult());
                        // After page 1 loads, the next tap asks for page 2.
                        guessPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /** The guess-you-like row's title bar (and its placeholder cards) ask for the next page. */
    public void onEmptyItemClick() {
        // Requests the page held in guessPage; taps made before an answer arrives ask for the same
        // page again, since guessPage only moves on success.
        loadGuessLike();
    }

    /** "Change batch" of a module: new videos other than the ones shown replace the row's cards. */
    public void refreshModuleVideos(HomeVideoNewItem item, int moduleId, ObservableList<MultipleRecommendViewModel> list, String vodIds, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("module_id", moduleId);
        // vod_ids carries the ids currently shown, in the comma form built below.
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
                        // A failed or empty answer leaves the row's cards as they were.
                        if (!response.isOk() || response.getResult() == null || response.getResult().isEmpty()) return;
                        list.clear();
                        StringBuilder ids = new StringBuilder();
                        for (VideoInfo video : response.getResult()) {
                            // Comma-joins the new ids without a leading comma: ids 7, 9 and 12
                            // give "7,9,12", which is stored on the item for the next change
                            // request.
                            ids.append(ids.length() == 0 ? "" : ",").append(video.getId());
                            // The cards get id, while moduleId goes only to the server.
                            list.add(new MultipleRecommendViewModel(ViewHost.this, video, id));
                        }
                        item.vodIds = ids.toString();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
