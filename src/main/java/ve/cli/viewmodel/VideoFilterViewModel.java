/*
 * Drives a video filter screen. loadChannelFilter fetches sections that fill a row of type tabs
 * and the genre, area, year and sort chip lists. loadVideos fetches one page of videos for the
 * current typeId, type, area, year, sort and pageNo. Each select method marks one chip, stores its
 * value (an "all" label becomes an empty string) and reloads from page 1, but does nothing while
 * isLoading is true. A refresh resets pageNo to 1, and each ok response with a result moves it on
 * by one, so later non-refresh calls fetch the following page.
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
import livedata.SingleLiveEvent;
import network.NetworkChecker;
import ve.cli.api.CineRepository;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.Section;
import ve.cli.model.TagGroup;
import ve.cli.model.VideoInfo;
import ve.cli.model.VideoTypeFilter;
import ve.cli.tc.adapter.VideoSearchActivity;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.RepositoryViewModel;
import ve.mod.m12.http.ApiResponse;

import app.text.AppContext2;
import app.text.TextUtil;
import app.text.ToastUtils;
import rx.RxTransformers;

public class VideoFilterViewModel extends RepositoryViewModel<CineRepository> {
    /**
     * Page number sent as "pn" on the next loadVideos call; reset to 1 on refresh and incremented
     * after each ok response that carries a result.
     */
    private int pageNo = 1;
    /**
     * Channel id sent as "type_id"; it also decides which tab populateFilters marks selected and
     * which section fills the filter lists.
     */
    public int typeId = 1;
    public ObservableField<String> title = new ObservableField<>();
    /**
     * An empty string means no filter on that field; the select methods store an empty string when
     * the "all" label, or for sort the default sort label, is chosen.
     */
    public String area = "";
    public String type = "";
    public String year = "";
    public String sort = "";

    /**
     * Starts true and is cleared when a video response or error arrives; every select method
     * ignores taps while it is true, so no new filter can start before the current video request
     * finishes.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> errorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> filterLoading = new ObservableField<>(true);
    public ObservableField<Boolean> listLoading = new ObservableField<>(false);
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public ObservableField<String> searchKeyword = new ObservableField<>("");
    public ObservableField<String> videoCount = new ObservableField<>();

    /**
     * pageLoaded fires after a refresh response, noMoreData when a page comes back empty, and
     * pageAdvanced after every ok page with a result.
     */
    public SingleLiveEvent<Void> pageLoaded = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreData = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> pageAdvanced = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> typeChanged = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> filterChanged = new SingleLiveEvent<>();
    /**
     * Carries the index of the preselected genre chip from populateTypes.
     */
    public SingleLiveEvent<Integer> typeSelectedIndex = new SingleLiveEvent<>();

    public ObservableList<ChannelSearchResultViewModel2> videoItems = new ObservableArrayList<>();
    /**
     * Each list binds its items to binding variable 4 with its own row layout.
     */
    public ItemBinding<ChannelSearchResultViewModel2> videoItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(4, R.layout.item_channnel_search_result);
    });
    public ObservableList<TagItemViewModel> typeItems = new ObservableArrayList<>();
    public ItemBinding<TagItemViewModel> typeItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(4, R.layout.item_channnel_filter);
    });
    public ObservableList<TypeFilterViewModel> typeFilterItems = new ObservableArrayList<>();
    public ItemBinding<TypeFilterViewModel> typeFilterBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(4, R.layout.item_channnel_filter_common);
    });
    public ObservableList<TypeFilterViewModel> areaFilterItems = new ObservableArrayList<>();
    public ItemBinding<TypeFilterViewModel> areaFilterBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(4, R.layout.item_channnel_filter_common);
    });
    public ObservableList<TypeFilterViewModel> yearFilterItems = new ObservableArrayList<>();
    public ItemBinding<TypeFilterViewModel> yearFilterBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(4, R.layout.item_channnel_filter_common);
    });
    public ObservableList<TypeFilterViewModel> sortFilterItems = new ObservableArrayList<>();
    public ItemBinding<TypeFilterViewModel> sortFilterBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(4, R.layout.item_channnel_filter_common);
    });
    public BindingCommand retryCommand;
    public BindingCommand searchCommand;
    public BindingCommand refreshCommand;

    /**
     * Bound to retryCommand; it calls finish() and makes no new request.
     */
    private void retryLoad() {
        finish();
    }

    private void openSearch() {
        startActivity(VideoSearchActivity.class);
    }

    /**
     * Reloads from scratch only when the device is online, showing a no-network toast otherwise,
     * and only when SignUtils.isLoggedIn() returns false: it clears all four filter values, shows
     * the filter spinner and fetches both the sections and page 1 of the videos.
     */
    private void resetAndLoad() {
        if (!NetworkChecker.isConnected(getApplication())) {
            ToastUtils.showShort(AppContext2.get().getResources().getString(R.string.text_toast_nonet));
        }
        else {
            if (!SignUtils.isLoggedIn()) {
                errorVisible.set(Boolean.valueOf(false));
                filterLoading.set(Boolean.valueOf(true));
                area = "";
                type = "";
                year = "";
                sort = "";
                loadChannelFilter();
                loadVideos(true);
            }
        }
    }

    public void selectVideoType(int position, int typeId) {
        if (!isLoading.get().booleanValue()) {
            // Single-select loop shared by all select methods: items before the tapped one are
            // cleared, the tapped one is set and later ones are cleared; if the tapped item is
            // already selected the method returns there and nothing reloads. With B of [A,B,C]
            // selected, tapping C clears A and B and selects C, while tapping B returns at k=1.
            for (int k = 0; k < typeItems.size(); k++) {
                if (position != k || typeItems.get(position).selectedState.get().booleanValue()) {
                    if (position == k) return;
                    ((TagItemViewModel)typeItems.get(k)).selectedState.set(Boolean.valueOf(false));
                } else {
                    ((TagItemViewModel)typeItems.get(position)).selectedState.set(Boolean.valueOf(true));
                }
            }

            // type is cleared so the previous channel's genre is not sent with the new typeId.
            this.typeId = typeId;
            type = "";
            emptyVisible.set(Boolean.valueOf(false));
            // With an empty list the new channel's first page is loaded here; otherwise
            // listLoading is cleared and only typeChanged is raised, and this method makes no
            // request.
            if (videoItems.size() == 0) {
                listLoading.set(Boolean.valueOf(true));
                loadVideos(true);
            } else {
                listLoading.set(Boolean.valueOf(false));
                typeChanged.call();
            }
        }
    }

    public void selectGenre(int position, String genre) {
        if (!isLoading.get().booleanValue()) {
            for (int k = 0; k < typeFilterItems.size(); k++) {
                if (position != k || typeFilterItems.get(position).selectedState.get().booleanValue()) {
                    if (position == k) return;
                    ((TypeFilterViewModel)typeFilterItems.get(k)).selectedState.set(Boolean.valueOf(false));
                } else {
                    ((TypeFilterViewModel)typeFilterItems.get(position)).selectedState.set(Boolean.valueOf(true));
                }
            }

            // Comparing with the localized "all" label turns that chip into no genre filter:
            // picking it sends type "" while any other chip sends its own text.
            if (genre.equals(AppContext2.get().getResources().getString(R.string.text_video_type_all))) {
                type = "";
            } else {
                type = genre;
            }
            // The old results are dropped before the reload so rows from the previous filter are
            // not shown under the new one; loadVideos(true) then restarts at page 1.
            videoItems.clear();
            emptyVisible.set(Boolean.valueOf(false));
            listLoading.set(Boolean.valueOf(true));
            filterChanged.call();
            loadVideos(true);
        }
    }

    /**
     * Same flow as selectGenre, applied to the area filter.
     */
    public void selectArea(int position, String a) {
        if (!isLoading.get().booleanValue()) {
            for (int k = 0; k < areaFilterItems.size(); k++) {
                if (position != k || areaFilterItems.get(position).selectedState.get().booleanValue()) {
                    if (position == k) return;
                    ((TypeFilterViewModel)areaFilterItems.get(k)).selectedState.set(Boolean.valueOf(false));
                } else {
                    ((TypeFilterViewModel)areaFilterItems.get(position)).selectedState.set(Boolean.valueOf(true));
                }
            }

            if (a.equals(AppContext2.get().getResources().getString(R.string.text_video_type_all))) {
                area = "";
            } else {
                area = a;
            }
            emptyVisible.set(Boolean.valueOf(false));
            videoItems.clear();
            listLoading.set(Boolean.valueOf(true));
            filterChanged.call();
            loadVideos(true);
        }
    }

    /**
     * Same flow as selectGenre, applied to the year filter.
     */
    public void selectYear(int position, String y) {
        if (!isLoading.get().booleanValue()) {
            for (int k = 0; k < yearFilterItems.size(); k++) {
                if (position != k || yearFilterItems.get(position).selectedState.get().booleanValue()) {
                    if (position == k) return;
                    ((TypeFilterViewModel)yearFilterItems.get(k)).selectedState.set(Boolean.valueOf(false));
                } else {
                    ((TypeFilterViewModel)yearFilterItems.get(position)).selectedState.set(Boolean.valueOf(true));
                }
            }

            if (y.equals(AppContext2.get().getResources().getString(R.string.text_video_type_all))) {
                year = "";
            } else {
                year = y;
            }
            emptyVisible.set(Boolean.valueOf(false));
            videoItems.clear();
            listLoading.set(Boolean.valueOf(true));
            filterChanged.call();
            loadVideos(true);
        }
    }

    public void selectSort(int position, String s) {
        if (!isLoading.get().booleanValue()) {
            for (int k = 0; k < sortFilterItems.size(); k++) {
                if (position != k || sortFilterItems.get(position).selectedState.get().booleanValue()) {
                    if (position == k) return;
                    ((TypeFilterViewModel)sortFilterItems.get(k)).selectedState.set(Boolean.valueOf(false));
                } else {
                    ((TypeFilterViewModel)sortFilterItems.get(position)).selectedState.set(Boolean.valueOf(true));
                }
            }

            // Sort uses the str_paixu label, not the "all" label, as the value meaning no sort.
            if (s.equals(AppContext2.get().getResources().getString(R.string.str_paixu))) {
                sort = "";
            } else {
                sort = s;
            }
            emptyVisible.set(Boolean.valueOf(false));
            videoItems.clear();
            listLoading.set(Boolean.valueOf(true));
            filterChanged.call();
            loadVideos(true);
        }
    }

    /**
     * Builds one unselected chip per area name, passing 2 as the last constructor argument where
     * populateTypes passes 1, populateYears 3 and populateSorts 4; nothing is preselected here.
     */
    public void populateAreas(List<String> areas) {
        areaFilterItems.clear();
        for (int k = 0; k < areas.size(); k++) {
            TypeFilterViewModel cslm = new TypeFilterViewModel(this, areas.get(k), k, 2);
            areaFilterItems.add(cslm);
        }
    }

    /**
     * Each section becomes a type tab, selected when its id equals the current typeId; a tab keeps
     * its section's "type" list for the genres. Only the selected section fills the filters. Within
     * it, msg entries are matched by the exact names "type", "area", "year" and "sort", and any
     * other name is ignored.
     */
    public void populateFilters(List<Section> sections) {
        typeItems.clear();
        for (int i = 0; i < sections.size(); i++) {
            Section sec = sections.get(i);
            int id = sec.getNetCineVarId();
            String name = sec.getNetCineVarName();
            VideoTypeFilter tab = new VideoTypeFilter();
            tab.setNetCineVarTypeName(name);
            tab.setNetCineVarVideoType(id);
            tab.setNetCineVarIsSelector(id == typeId);
            // Starts as an empty list so a tab whose section has no msg or no "type" group still
            // holds a non-null tag list; if several "type" groups exist, the last one wins.
            tab.setNetCineVarTagList(new ArrayList<>());
            if (sec.getNetCineVarMsg() != null) {
                for (TagGroup group : sec.getNetCineVarMsg()) {
                    if ("type".equals(group.getNetCineVarName())) tab.setNetCineVarTagList(group.getNetCineVarData());
                }
            }
            typeItems.add(new TagItemViewModel(this, tab, i));
            // Only the section whose id equals typeId refills the filter lists, and each list is
            // cleared only by its own populate method; with no matching section, or no group for a
            // list, that list keeps its old chips.
            if (sec.getNetCineVarId() == typeId &&
                    (sec.getNetCineVarMsg() != null) && (sec.getNetCineVarMsg().size() > 0)) {
                for (int i2 = 0; i2 < sec.getNetCineVarMsg().size(); i2++) {
                    if(sec.getNetCineVarMsg().get(i2).getNetCineVarName().equals("type")) {
                        populateTypes(sec.getNetCineVarMsg()
                                .get(i2).getNetCineVarData());
                    } else if(sec.getNetCineVarMsg().get(i2).getNetCineVarName().equals("area")) {
                        populateAreas(sec.getNetCineVarMsg()
                                .get(i2).getNetCineVarData());
                    } else if(sec.getNetCineVarMsg().get(i2).getNetCineVarName().equals("year")) {
                        populateYears(sec.getNetCineVarMsg()
                                .get(i2).getNetCineVarData());
                    } else if(sec.getNetCineVarMsg().get(i2).getNetCineVarName().equals("sort")) {
                        populateSorts(sec.getNetCineVarMsg()
                                .get(i2).getNetCineVarData());
                    }
                }
            }
        }
    }

    public void populateSorts(List<String> sorts) {
        sortFilterItems.clear();
        for (int k = 0; k < sorts.size(); k++) {
            TypeFilterViewModel cslm = new TypeFilterViewModel(this, sorts.get(k), k, 4);
            sortFilterItems.add(cslm);
        }
    }

    /**
     * Joins the channel label and the active filters with single spaces, skipping empty ones. For
     * example typeId 2 with type "A", area "", year "Y" and sort "S" gives the TV label followed
     * by " A Y S"; a typeId outside 1 to 4 adds no label, so the result can begin with a space.
     */
    public String buildFilterTitle() {
        String res = "";
        if (typeId == 1) {
            res = res + AppContext2.get().getResources().getString(R.string.text_movie);
        } else if (typeId == 2) {
            res = res + AppContext2.get().getResources().getString(R.string.text_tv);
        } else if (typeId == 3) {
            res = res + AppContext2.get().getResources().getString(R.string.text_zongyi);
        } else if (typeId == 4) {
            res = res + AppContext2.get().getResources().getString(R.string.text_dongman);
        } else {
            res = res + "";
        }
        res = res + (TextUtil.isNullOrEmpty(type) ? "" : (" " + type));
        res = res + (TextUtil.isNullOrEmpty(area) ? "" : (" " + area));
        res = res + (TextUtil.isNullOrEmpty(year) ? "" : (" " + year));
        // the sort is only shown together with a year
        res = res + (TextUtil.isNullOrEmpty(year) || TextUtil.isNullOrEmpty(sort) ? "" : (" " + sort));

        return res;
    }

    /**
     * With no genre chosen the first chip is preselected; otherwise the chip whose text equals
     * type is. If type matches no chip, nothing is selected yet select stays 0. For example type
     * "B" over ["all","A","B"] selects index 2 and publishes 2.
     */
    public void populateTypes(List<String> types) {
        int select = 0;
        typeFilterItems.clear();
        for (int k = 0; k < types.size(); k++) {
            if (TextUtil.isNullOrEmpty(type)) {
                TypeFilterViewModel cslm = new TypeFilterViewModel(this, types.get(k), k, 1);
                if (k == 0) {
                    cslm.selectedState.set(Boolean.valueOf(true));
                    select = k;
                }
                typeFilterItems.add(cslm);
            } else if (types.get(k).equals(type)) {
                TypeFilterViewModel cslm = new TypeFilterViewModel(this, types.get(k), k, 1);
                cslm.selectedState.set(Boolean.valueOf(true));
                typeFilterItems.add(cslm);
                select = k;
            } else {
                TypeFilterViewModel cslm = new TypeFilterViewModel(this, types.get(k), k, 1);
                typeFilterItems.add(cslm);
            }
        }

        // Published with setValue, so this must run on the main thread, as it does when reached
        // from loadChannelFilter's success callback.
        typeSelectedIndex.setValue(select);
    }

    public void populateYears(List<String> years) {
        yearFilterItems.clear();
        for (int k = 0; k < years.size(); k++) {
            TypeFilterViewModel cslm = new TypeFilterViewModel(this, years.get(k), k, 3);
            yearFilterItems.add(cslm);
        }
    }

    /**
     * Wires the three bound commands to the private handlers above.
     */
    public VideoFilterViewModel(@NonNull Application application, CineRepository model) {
        super(application, model);
        retryCommand = new BindingCommand(this::retryLoad);
        searchCommand = new BindingCommand(this::openSearch);
        refreshCommand = new BindingCommand(this::resetAndLoad);
    }

    /**
     * Fetches the filter sections, retrying as RetryOnError decides, with the request on the IO
     * scheduler and the callbacks on the main thread where the observable fields and lists are
     * changed.
     */
    public void loadChannelFilter() {
        ((CineRepository)this.repository).getChannelFilter()
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applyIoSchedulers)
                .compose(RxTransformers::applyMainSchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<Section>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to addDisposable in the base view model.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<Section>> res) { handleResult(res); }

                    @Override
                    public void onError(Throwable e) {
                        // Failure hides the filter spinner and shows the error view; the chip
                        // lists keep whatever they held.
                        filterLoading.set(false);
                        errorVisible.set(true);
                    }

                    void handleResult(ApiResponse<List<Section>> resp) {
                        errorVisible.set(false);
                        filterLoading.set(false);
                        populateFilters(resp.getResult());
                    }
                });
    }


    /**
     * refresh=true restarts at page 1 and sets isLoading; refresh=false requests the page in
     * pageNo, which the previous ok response already advanced.
     */
    public void loadVideos(boolean refresh) {
        if (refresh) {
            pageNo = 1;
            isLoading.set(Boolean.valueOf(true));
        }

        // Every filter is always sent, empty strings included, with the page number as "pn".
        Map map = new HashMap<>();
        map.put("type_id", typeId);
        map.put("type", type);
        map.put("area", area);
        map.put("year", year);
        map.put("sort", sort);
        map.put("pn", pageNo);

        ((CineRepository)this.repository).getSearchVideoList(map)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applyIoSchedulers)
                .compose(RxTransformers::applyMainSchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<VideoInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void onSuccess(ApiResponse<List<VideoInfo>> res) { handleResult(res); }

                    void handleResult(ApiResponse<List<VideoInfo>> resp) {
                        // isLoading is cleared first so the select methods accept taps again
                        // whatever the outcome.
                        isLoading.set(Boolean.valueOf(false));
                        if (resp.isOk()) {
                            // An ok response without a result returns here, leaving listLoading,
                            // pageNo and the list untouched.
                            if (resp.getResult() == null) return;
                            // The first page replaces the list; later pages append to it.
                            if (pageNo == 1) {
                                videoItems.clear();
                            }
                            if (refresh) {
                                pageLoaded.call();
                            }
                            listLoading.set(Boolean.valueOf(false));
                            errorVisible.set(Boolean.valueOf(false));
                            if (resp.getResult() != null && (resp.getResult()).size() > 0) {
                                emptyVisible.set(Boolean.valueOf(false));
                                for (int k = 0; k < (resp.getResult()).size(); k++) {
                                    ChannelSearchResultViewModel2 item = new ChannelSearchResultViewModel2(VideoFilterViewModel.this, resp.getResult().get(k));
                                    videoItems.add(item);
                                }
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // only reports noMoreData.
                                if (pageNo == 1) {
                                    listLoading.set(Boolean.valueOf(false));
                                    emptyVisible.set(Boolean.valueOf(true));
                                }
                                noMoreData.call();
                            }
                            // pageNo advances even after an empty page. For example a refresh
                            // loads page 1 and pageNo becomes 2, so the next non-refresh call
                            // sends pn 2.
                            pageNo = pageNo + 1;
                            pageAdvanced.call();
                        } else {
                            // A response that is not ok shows the empty view and clears the
                            // spinners and error view; pageNo is not advanced, so the same page is
                            // requested next time.
                            pageLoaded.call();
                            emptyVisible.set(Boolean.valueOf(true));
                            filterLoading.set(Boolean.valueOf(false));
                            errorVisible.set(Boolean.valueOf(false));
                            listLoading.set(Boolean.valueOf(false));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the error view, from which refreshCommand reloads.
                        emptyVisible.set(Boolean.valueOf(false));
                        filterLoading.set(Boolean.valueOf(false));
                        errorVisible.set(Boolean.valueOf(true));
                        listLoading.set(Boolean.valueOf(false));
                        isLoading.set(Boolean.valueOf(false));
                    }
                });
    }

    /**
     * Opens a detail screen with the video id in the "id" extra, only when SignUtils.isLoggedIn()
     * returns false; items whose type_pid is 5 go to VodCacheDetailActivity and all others to
     * VideoDetailActivity.
     */
    public void openVideoDetail(VideoInfo item) {
        if(!SignUtils.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            if(item.getNetCineVarType_pid() == 5) {
                startActivity(VodCacheDetailActivity.class, bundle);
            } else {
                startActivity(VideoDetailActivity.class, bundle);
            }
        }
    }
}
