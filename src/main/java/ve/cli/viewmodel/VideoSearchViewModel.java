/*
 * Drives a filterable video list. loadChannelFilter fetches channel sections, and setChannels
 * builds the channel chips, uses the first section to set typeId and the four filter rows, and
 * requests the first page. Each select method updates one row's selection, stores its value in
 * tag, audioLang, year or sort, and reloads from page 1. loadSearchResult sends typeId, those four
 * values and pageNo, fills videoList and advances pageNo so the next call loads more. While a
 * fresh query is in flight, loading is true and every select method returns early.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import command.BindingCommand;
import app.text.AppContext2;
import app.text.TextUtil;
import app.text.ToastUtils;
import livedata.SingleLiveEvent;
import log.Logger2;
import network.NetworkChecker;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import app.MainApplication;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.Section;
import ve.cli.model.VideoInfo;
import ve.cli.tc.adapter.VideoSearchActivity;
import ve.cli.tc.ads.AdTaskHolder;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.AppPrefs;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseItem;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

public class VideoSearchViewModel extends BaseViewModel<CineRepository> {

    /**
     * Starts true, so selection taps are ignored until the first search response arrives; each
     * page-1 load sets it true again, and success or error sets it false.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    /**
     * Starts true, retryLoad sets it true again, and every response path of both requests sets it
     * false.
     */
    public ObservableField<Boolean> showError = new ObservableField<>(true);

    /**
     * True while a reload triggered by a channel or filter change is pending; it is cleared when a
     * successful response arrives or on error.
     */
    public ObservableField<Boolean> listLoading = new ObservableField<>(false);

    /**
     * Set when the first page comes back empty or the response is not OK, and cleared before each
     * filter-driven reload.
     */
    public ObservableField<Boolean> showNoData = new ObservableField<>(false);

    // 影片类型
    public int typeId = 1;

    // 页号
    private int pageNo = 1;

    // 筛选类型
    public String tag = "";

    // 音频语言
    public String audioLang = "";

    //年份
    public String year = "";

    // 排序
    public String sort = "";

    // 已加载的条目数
    private int pageCount = 0;

    // 滚动到顶部
    public SingleLiveEvent scrollToTopEvent = new SingleLiveEvent();

    // 列表空
    public SingleLiveEvent showEmptyEvent = new SingleLiveEvent();

    // 加载完成
    public SingleLiveEvent loadMoreDoneEvent = new SingleLiveEvent();

    public SingleLiveEvent clearListEvent = new SingleLiveEvent();

    // 刷新
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    public SingleLiveEvent closeDrawerEvent = new SingleLiveEvent();

    // 显示筛选事件
    public SingleLiveEvent showFilterEvent = new SingleLiveEvent();



    /**
     * Holds search result items and, at most once per fresh query, one ad item; videoItemBinding
     * picks each item's layout.
     */
    public ObservableList<BaseItem> videoList = new ObservableArrayList<>();

    /**
     * The layout is chosen from the item's type string; an item whose type matches neither string
     * gets no layout set here.
     */
    public ItemBinding videoItemBinding = ItemBinding.of((itemBinding, i, baseItem) -> {
        String itemType = String.valueOf(((BaseItem) baseItem).getItemType());
        if (itemType.equals("NETCINEVAR_CHANNEL_SEARCH_RESULT")) {
            itemBinding.set(4, R.layout.item_look_channnel_search_result);
        } else if (itemType.equals("NETCINEVAR_TYPE_HOME_VIDEO_ADS")) {
            itemBinding.set(4, R.layout.item_home_recommend_multiple_ads);
        }
    });

    public ObservableList<FilterItemViewModel> channelItems = new ObservableArrayList<>();

    public ItemBinding channelItemBinding = ItemBinding.of((itemBinding, i, baseItem) -> itemBinding.set(4, R.layout.item_look_channnel_filter));

    /**
     * Each filter row is built by its set method with a row code passed to
     * ChannelFilterCommonViewModel: 1 for type, 2 for language, 3 for year and 4 for sort.
     */
    public ObservableList<ChannelFilterCommonViewModel> typeFilters = new ObservableArrayList<>();

    public ItemBinding typeItemBinding = ItemBinding.of((itemBinding, i, baseItem) -> itemBinding.set(4, R.layout.item_look_channnel_filter_common));

    public ObservableList<ChannelFilterCommonViewModel> languageFilters = new ObservableArrayList<>();

    public ItemBinding languageItemBinding = ItemBinding.of((itemBinding, i, baseItem) -> itemBinding.set(4, R.layout.item_look_channnel_filter_common));

    public ObservableList<ChannelFilterCommonViewModel> yearFilters = new ObservableArrayList<>();

    public ItemBinding yearItemBinding = ItemBinding.of((itemBinding, i, baseItem) -> itemBinding.set(4, R.layout.item_look_channnel_filter_common));

    public ObservableList<ChannelFilterCommonViewModel> sortFilters = new ObservableArrayList<>();

    public ItemBinding sortItemBinding = ItemBinding.of((itemBinding, i, baseItem) -> itemBinding.set(4, R.layout.item_look_channnel_filter_common));

    public VideoSearchViewModel(@NonNull Application application, CineRepository cineRepository) {
        super(application, cineRepository);
    }

    // 重试按钮
    public void retryLoad() {

        // Without a network connection it only shows a toast, and isFastClick drops repeated taps,
        // so neither case resets the filters.
        if (!NetworkChecker.isNetworkAvailable(getContext())) {
            ToastUtils.show(AppContext2.getContext().getResources().getString(R.string.text_toast_nonet));
            return;
        }

        if (SignUtils.isFastClick()) {
            return;
        }

        // Every filter value is cleared before the channels reload, because setChannels starts the
        // first page with whatever values are current.
        showEmpty.set(false);
        showError.set(true);

        // 清空筛选条件
        tag = "";
        audioLang = "";
        year="";
        sort = "";


        // 加载频道筛选信息
        loadChannelFilter();

    }

    // 加载頻道筛选信息
    public void loadChannelFilter() {

        // retryWhen resubscribes according to RetryOnError before an error reaches the observer,
        // and onSubscribe hands the disposable to addSubscribe.
        mRepository.getChannelFilter()
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<ApiResponse<List<Section>>>() {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<List<Section>> response) {
                        showEmpty.set(false);
                        showError.set(false);

                        // A null or empty section list shows the empty state and leaves the
                        // channel and filter rows as they were.
                        if (response.getResult() == null || response.getResult().size() == 0) {
                            showError.set(false);
                            showEmpty.set(true);
                        } else {
                            setChannels(response.getResult());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // A failure shows the empty state rather than the error state.
                        showError.set(false);
                        showEmpty.set(true);
                    }
                });

    }





    // 设置频道
    public void setChannels(List<Section> sections) {
        // Each FilterItemViewModel receives the typeId that is current when it is built; for index
        // 0 that is the previous value, because typeId is updated just after that item is created.
        // For example, with typeId 1 and a first section id of 3, item 0 gets 1 and later items
        // get 3.
        channelItems.clear();
        for (int i = 0; i < sections.size(); i++) {
            Section item = sections.get(i);
            FilterItemViewModel itemViewModel = new FilterItemViewModel(this, item, i, typeId);
            channelItems.add(itemViewModel);
            // Only the first section starts the initial search and fills the filter rows; other
            // sections supply theirs when chosen in selectChannel.
            if (i == 0) {
                typeId = item.getNetCineVarId();

                // 加载影视搜索列表
                listLoading.set(true);
                loadSearchResult(true);

                // Filter groups are matched by the names type, audio_lang, year and sort; other
                // names are ignored, and a missing group leaves that row's earlier entries in
                // place.
                if (item.getNetCineVarMsg() != null && item.getNetCineVarMsg().size() > 0) {
                    for (int j = 0; j < item.getNetCineVarMsg().size(); j++) {
                        if (item.getNetCineVarMsg().get(j).getNetCineVarName().equals("type")) {
                            setTypeFilters(item.getNetCineVarMsg().get(j).getNetCineVarData());
                        } else if (item.getNetCineVarMsg().get(j).getNetCineVarName().equals("audio_lang")) {
                            setLanguageFilters(item.getNetCineVarMsg().get(j).getNetCineVarData());
                        } else if (item.getNetCineVarMsg().get(j).getNetCineVarName().equals("year")) {
                            setYearFilters(item.getNetCineVarMsg().get(j).getNetCineVarData());
                        } else if (item.getNetCineVarMsg().get(j).getNetCineVarName().equals("sort")) {
                            setSortFilters(item.getNetCineVarMsg().get(j).getNetCineVarData());
                        }
                    }
                }
            }
        }
    }

    // 选择频道
    public void selectChannel(int position, Section section) {
        // Ignored while a page-1 load is in flight, so the chosen channel cannot change under a
        // pending request.
        if (loading.get()) {
            return;
        }

        // Selects the tapped chip and clears the rest; tapping the chip that is already selected
        // returns when the loop reaches it, so no reload happens.
        for (int i = 0; i < channelItems.size(); i++) {
            if (position == i && !channelItems.get(position).selectedState.get()) {
                channelItems.get(position).selectedState.set(true);
            } else {
                if (position == i) {
                    return;
                }
                channelItems.get(i).selectedState.set(false);
            }
        }
        // The filter values belonged to the previous channel, so they are cleared before the new
        // section's rows are built.
        tag = "";
        audioLang = "";
        year="";
        sort = "";
        typeId = section.getNetCineVarId();


        // If the new section has no filter groups, the rows from the previous channel stay on
        // screen.
        if (section.getNetCineVarMsg() != null && section.getNetCineVarMsg().size() > 0) {
            for (int j = 0; j < section.getNetCineVarMsg().size(); j++) {
                if (section.getNetCineVarMsg().get(j).getNetCineVarName().equals("type")) {
                    setTypeFilters(section.getNetCineVarMsg().get(j).getNetCineVarData());
                } else if (section.getNetCineVarMsg().get(j).getNetCineVarName().equals("audio_lang")) {
                    setLanguageFilters(section.getNetCineVarMsg().get(j).getNetCineVarData());
                } else if (section.getNetCineVarMsg().get(j).getNetCineVarName().equals("year")) {
                    setYearFilters(section.getNetCineVarMsg().get(j).getNetCineVarData());
                } else if (section.getNetCineVarMsg().get(j).getNetCineVarName().equals("sort")) {
                    setSortFilters(section.getNetCineVarMsg().get(j).getNetCineVarData());
                }
            }
        }

        // videoList is not cleared here; onSuccess clears it because loadSearchResult(true) resets
        // pageNo to 1.
        showNoData.set(false);
        listLoading.set(true);
        refreshEvent.call();

        // 加载影视搜索列表
        loadSearchResult(true);

    }

    /**
     * Rebuilds the type row from the server strings and keeps each string's index for selectType.
     */
    public void setTypeFilters(List<String> strings) {
        typeFilters.clear();
        for (int i = 0; i < strings.size(); i++) {
            ChannelFilterCommonViewModel itemViewModel = new ChannelFilterCommonViewModel(this, strings.get(i), i, 1);
            typeFilters.add(itemViewModel);
        }
    }

    // 选择类型
    public void selectType(int position, String data) {
        // Uses the same guard and toggle loop as selectChannel.
        if (loading.get()) {
            return;
        }

        for (int i = 0; i < typeFilters.size(); i++) {
            if (position == i && !typeFilters.get(position).selected.get()) {
                typeFilters.get(position).selected.set(true);
            } else {
                if (position == i) {
                    return;
                }
                typeFilters.get(i).selected.set(false);
            }
        }

        // The localized "all" label maps to an empty tag, so the query sends no type restriction.
        if (data.equals(AppContext2.getContext().getResources().getString(R.string.text_video_type_all))) {
            tag="";
        }else {
            tag=data;
        }


        // The list is cleared at once so stale results disappear while listLoading shows progress.
        videoList.clear();
        showNoData.set(false);
        listLoading.set(true);

        // 加载影视搜索列表
        refreshEvent.call();
        loadSearchResult(true);

    }

    /**
     * Rebuilds the language row with row code 2.
     */
    public void setLanguageFilters(List<String> strings) {
        languageFilters.clear();
        for (int i = 0; i < strings.size(); i++) {
            ChannelFilterCommonViewModel itemViewModel = new ChannelFilterCommonViewModel(this, strings.get(i), i, 2);
            languageFilters.add(itemViewModel);
        }
    }

    // 选择语言
    public void selectLanguage(int position, String data) {
        if (loading.get()) {
            return;
        }

        for (int i = 0; i < languageFilters.size(); i++) {
            if (position == i && !languageFilters.get(position).selected.get()) {
                languageFilters.get(position).selected.set(true);
            } else {
                if (position == i) {
                    return;
                }
                languageFilters.get(i).selected.set(false);
            }
        }


        // The "all" label maps to an empty audioLang, as in selectType.
        if (data.equals(AppContext2.getContext().getResources().getString(R.string.text_video_type_all))) {
            audioLang = "";
        } else {
            audioLang = data;
        }


        showNoData.set(false);
        videoList.clear();
        listLoading.set(true);
        // 加载影视搜索列表
        refreshEvent.call();
        loadSearchResult(true);

    }

    /**
     * Rebuilds the year row with row code 3.
     */
    public void setYearFilters(List<String> strings) {
        yearFilters.clear();
        for (int i = 0; i < strings.size(); i++) {
            ChannelFilterCommonViewModel itemViewModel = new ChannelFilterCommonViewModel(this, strings.get(i), i, 3);
            yearFilters.add(itemViewModel);

        }
    }

    // 选择年份
    public void selectYear(int position, String data) {
        if (loading.get()) {
            return;
        }

        for (int i = 0; i < yearFilters.size(); i++) {
            if (position == i && !yearFilters.get(position).selected.get()) {
                yearFilters.get(position).selected.set(true);
            } else {
                if (position == i) {
                    return;
                }
                yearFilters.get(i).selected.set(false);
            }
        }

        // The "all" label maps to an empty year.
        if (data.equals(AppContext2.getContext().getResources().getString(R.string.text_video_type_all))) {
            year = "";
        } else {
            year = data;
        }
        showNoData.set(false);
        videoList.clear();
        listLoading.set(true);
        // 加载影视搜索列表
        refreshEvent.call();
        loadSearchResult(true);


    }

    /**
     * Rebuilds the sort row with row code 4.
     */
    public void setSortFilters(List<String> strings) {
        sortFilters.clear();
        for (int i = 0; i < strings.size(); i++) {
            ChannelFilterCommonViewModel itemViewModel = new ChannelFilterCommonViewModel(this, strings.get(i), i, 4);
            sortFilters.add(itemViewModel);
        }
    }

    // 选择排序
    public void selectSort(int position, String data) {
        if (loading.get()) {
            return;
        }

        for (int i = 0; i < sortFilters.size(); i++) {
            if (position == i && !sortFilters.get(position).selected.get()) {
                sortFilters.get(position).selected.set(true);
            } else {
                if (position == i) {
                    return;
                }
                sortFilters.get(i).selected.set(false);
            }
        }

        // For sorting, the default entry is matched against str_paixu instead of the "all" label,
        // and it maps to an empty sort.
        if (data.equals(AppContext2.getContext().getResources().getString(R.string.str_paixu))) {
            sort = "";
        } else {
            sort = data;
        }

        showNoData.set(false);
        videoList.clear();
        listLoading.set(true);
        // 加载影视搜索列表
        refreshEvent.call();
        loadSearchResult(true);

    }

    // 加载影视搜索列表
    // 加载影视列表广告
    public void loadSearchResult(boolean scrollTop) {
        Logger2.log("klklklklklklklklkl","netCineFunloadSearchResult");
        // When scrollTop is true this is a fresh query: pageNo goes back to 1 and loading locks
        // the selectors. When it is false, the call loads more with the current pageNo and leaves
        // loading alone.
        if (scrollTop) {
            pageNo = 1;
            loading.set(true);
        }
        // The server receives the current channel, the four filter values and the page number;
        // empty strings are sent as they are.
        Map<String, Object> param = new HashMap<>();
        param.put("type_id", typeId);
        param.put("tag", tag);
        param.put("audio_lang", audioLang);
        param.put("year", year);
        param.put("sort", sort);
        param.put("pn", pageNo);

        mRepository.getSearchVideoList(param)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<ApiResponse<List<VideoInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<List<VideoInfo>> listApiResponse) {
                        loading.set(false);
                        if (listApiResponse.isOk()) {
                            // An OK response with a null result only clears loading; pageNo does
                            // not advance and loadMoreDoneEvent is not fired.
                            if (listApiResponse.getResult() != null) {
                                // 加载数据
                                if (pageNo == 1) {
                                    videoList.clear();
                                }

                                // pageCount is reset only on a fresh query, so the ad position
                                // counts results across every page loaded since then.
                                if (scrollTop) {
                                    pageCount = 0;
                                    scrollToTopEvent.call();
                                }

                                listLoading.set(false);
                                showEmpty.set(false);

                                if (listApiResponse.getResult() == null || listApiResponse.getResult().size() <= 0) {
                                    // Only an empty first page shows the no-data state; an empty
                                    // later page just fires showEmptyEvent, and pageNo still
                                    // advances.
                                    if (pageNo == 1) {
                                        listLoading.set(false);
                                        showNoData.set(true);
                                    }
                                    showEmptyEvent.call();
                                } else {
                                    showNoData.set(false);
                                    List<BaseItem> items = new ArrayList<>();

                                    // Read once per response, so a change to the flag takes effect
                                    // on the next page.
                                    int adFlag = AppPrefs.getAdFlag();
                                    for (int i = 0; i < listApiResponse.getResult().size(); i++) {
                                        pageCount++;
                                        ChannelSearchResultViewModel itemViewModel = new ChannelSearchResultViewModel(VideoSearchViewModel.this, listApiResponse.getResult().get(i));
                                        items.add(itemViewModel);
                                        // The ad is inserted right after the result that brings
                                        // pageCount to 12, and only if cached ad position 19 has
                                        // entries. Because pageCount only grows until the next
                                        // reset, this happens at most once; with pages of 10, the
                                        // ad follows the 2nd item of page 2.
                                        if (adFlag == 1) {
                                            if (pageCount == 12) {
                                                if (adFlag == 1) {
                                                    if (MainApplication.cacheModel.getNetCineVarAd_position_19() != null && MainApplication.cacheModel.getNetCineVarAd_position_19().size() > 0) {
                                                        AdTaskHolder adItemViewModel = new AdTaskHolder(VideoSearchViewModel.this, listApiResponse.getResult(), "NETCINEVAR_TYPE_HOME_VIDEO_ADS");
                                                        items.add(adItemViewModel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Adding the whole batch at once sends one list change to the
                                    // bound view.
                                    videoList.addAll(items);
                                }
                                // Advances only after a non-null page, so the next load-more asks
                                // for the following page.
                                pageNo++;
                                loadMoreDoneEvent.call();
                            }

                        } else {
                            // A response that is not OK scrolls to the top and shows the no-data
                            // state without touching videoList.
                            scrollToTopEvent.call();
                            showNoData.set(true);
                            showError.set(false);
                            showEmpty.set(false);
                            listLoading.set(false);
                        }

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Clears loading so the selectors work again, and shows the empty state.
                        loading.set(false);
                        showNoData.set(false);
                        showError.set(false);
                        showEmpty.set(true);
                        listLoading.set(false);
                    }
                });

    }


    // 查询支类型名字
    public String buildTitle() {
        // Maps typeId 1 to 4 to a localized type name, and any other value gives an empty prefix.
        // Each non-empty filter value is then appended after a space; for example, typeId 2, tag
        // "A" and sort "B" give the text_tv name followed by " A B".
        String typeStr = "";
        if (typeId == 1) {
            typeStr = AppContext2.getContext().getResources().getString(R.string.text_movie);
        } else if (typeId == 2) {
            typeStr = AppContext2.getContext().getResources().getString(R.string.text_tv);
        } else if (typeId == 3) {
            typeStr = AppContext2.getContext().getResources().getString(R.string.text_zongyi);
        } else if (typeId == 4) {
            typeStr = AppContext2.getContext().getResources().getString(R.string.text_dongman);
        }

        String name = typeStr + (TextUtil.isNullOrEmpty(tag) ? "" : " " + tag) + (TextUtil.isNullOrEmpty(audioLang) ? "" : " " + audioLang) + (TextUtil.isNullOrEmpty(year) ? "" : " " + year) + (TextUtil.isNullOrEmpty(sort) ? "" : " " + sort);
        return name;
    }

    // 打开检索页
    public void openSearchPage() {
        startActivity(VideoSearchActivity.class);

    }

    // 打开筛选页
    public void openFilterPanel() {
        showFilterEvent.call();
    }


    // 打开详情页
    public void openDetail(VideoInfo videoInfo) {

        // Repeated taps are dropped. Videos whose type_pid is 5 open VodCacheDetailActivity and
        // all others open VideoDetailActivity, each with the video's id under the key "id".
        if (SignUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", videoInfo.getId());
        if (videoInfo.getNetCineVarType_pid() == 5) {
            startActivity(VodCacheDetailActivity.class, bundle);
        } else {
            startActivity(VideoDetailActivity.class, bundle);
        }
    }



    /**
     * Bound as the retry command, but it runs refresh, which closes the page.
     */
    public BindingCommand retryCommand = new BindingCommand(this::refresh);

    /**
     * Runs retryLoad, which clears every filter value and reloads the channels and the first page.
     */
    public BindingCommand searchCommand = new BindingCommand(this::retryLoad);

    /**
     * Opens VideoSearchActivity.
     */
    public BindingCommand openHistoryCommand = new BindingCommand(this::openSearchPage);

    public BindingCommand openFilterCommand = new BindingCommand(this::openFilterPanel);


    /**
     * Finishes the screen instead of reloading data.
     */
    private void refresh() {
        finish();
    }



}
