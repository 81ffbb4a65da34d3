package ve.cli.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pd.e_2;

import ve.cli.api.CineRepository;
import ve.cli.model.VodBrief;
import ve.cli.model.VodItem;
import ve.cli.ui.detail.VideoDetailActivity;
import ve.cli.util.CacheHelper;
import ve.mod.m12.p001.CKR;
import ve.mod.m12.p022.CLS;

import we.b_2;
import wh.z_2;

import app.text.v_2;
import app.text.w_2;

/**
 * Backs the search screen: the hot-search list with its cache, keyword submission, and suggested
 * words. Each command runs the handler passed to it, whatever the field is called; for example,
 * clearCommand runs searchFromHistory.
 */
public class SearchViewModel extends CKR<CineRepository> {
    public ObservableField<String> cancelText=new ObservableField<>(v_2.a().getResources().getString(R.string.text_cannel));
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableBoolean showSearchBar = new ObservableBoolean(true);
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableBoolean showHistory = new ObservableBoolean(true);
    public ObservableBoolean showClear = new ObservableBoolean(false);
    public VodItem selectedVideo;

    public ObservableField<Boolean> hasResults = new ObservableField<>(false);
    public ObservableField<Boolean> emptyResult = new ObservableField<>(false);
    public ObservableField<String> submittedKeyword = new ObservableField<>("");
    public li.a_2 searchTrigger = new li.a_2();
    public li.a_2 saveHistory = new li.a_2();
    public li.a_2 refreshEvent = new li.a_2();
    public li.a_2 clearEvent = new li.a_2();

    public li.a_2 showHotLoading = new li.a_2();
    public li.a_2 clearHistoryEvent = new li.a_2();
    public ObservableField<Boolean> showHot = new ObservableField<>(false);
    public li.a_2 dataLoaded = new li.a_2();

    public mi.a_2 searchCommand = new mi.a_2(this::onSearchClick);
    public mi.a_2 openHotSearchCommand = new mi.a_2(this::showHotLoadingState);
    public mi.a_2 hotItemCommand = new mi.a_2(this::showClearButton);
    public mi.a_2 historyCommand = new mi.a_2(this::openVideoDetail);
    public mi.a_2 clearCommand = new mi.a_2(this::searchFromHistory);
    public mi.a_2 closeCommand = new mi.a_2(this::searchKeyword);
    public mi.a_2 keywordCommand = new mi.a_2(text -> onKeywordChanged((String) text));
    public mi.a_2 wordClickCommand = new mi.a_2(this::refreshHot);
    public mi.a_2 refreshCommand = new mi.a_2(this::hideHotLoadingState);

    public ObservableList<SearchHotItemViewModel> hotSearchItems = new ObservableArrayList<>();
    public e_2 hotItemBinding = e_2.c(4, R.layout.item_home_search_hot_search);


    public ObservableList<SearchExtendItem> searchWordItems = new ObservableArrayList<>();
    public e_2 searchWordBinding = e_2.c(4, R.layout.item_search_extend_list);

    /**
     * loading starts true.
     */
    public SearchViewModel(@NonNull Application application, CineRepository netCineVarfunRepository) {
        super(application, netCineVarfunRepository);
        loading.set(true);
    }

    /**
     * Only an OK response with a result refreshes the cache and replaces the list, so a failed
     * load keeps what is already shown.
     */
    private void onHotSearchLoaded(CLS<List<VodItem>> response) throws Exception {
        if (response.isOk() && response.getResult() != null) {
            CacheHelper.writeList("CACHE_HOT_SEARCH", response.getResult());
            hotSearchItems.clear();
            for (VodItem vodItem : response.getResult()) {
                SearchHotItemViewModel itemViewModel = new SearchHotItemViewModel(this, vodItem);
                hotSearchItems.add(itemViewModel);
            }
            dataLoaded.call();
        }
    }

    private void showHotLoadingState() {
        showHotLoading.m(true);
    }

    private void hideHotLoadingState() {
        showHotLoading.m(false);
    }

    private void showClearButton() {
        clearHistoryEvent.m(true);
    }

    private void openVideoDetail() {
        if (selectedVideo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", selectedVideo.getNetCineVarVod_id());
            startActivity(VideoDetailActivity.class, bundle);
        }
    }

    private void searchFromHistory() {
        r();
    }

    /**
     * While the button text equals the cancel string, it acts as cancel. Otherwise it submits.
     * submittedKeyword is set before the events fire so observers read the new value.
     */
    private void onSearchClick() {
        if (cancelText.get().equals(v_2.a().getResources().getString(R.string.text_cannel))){
            r();
        }else {
            if (!w_2.c(keyword.get())) {
                submittedKeyword.set(keyword.get());
                refreshEvent.call();
                saveHistory.o(keyword.get());
                clearEvent.o(keyword.get());
                searchTrigger.call();
            }
        }


    }

    /**
     * Runs the same submission steps as onSearchClick's submit branch, without the cancel-text
     * check.
     */
    private void searchKeyword() {

        if (!w_2.c(keyword.get())) {
            submittedKeyword.set(keyword.get());
            refreshEvent.call();
            saveHistory.o(keyword.get());
            clearEvent.o(keyword.get());
            searchTrigger.call();
        }
    }

    /**
     * Switches back to the history view and clears the submitted keyword. Other text leaves the
     * state as it is.
     */
    private void onKeywordChanged(String text) {
        if (w_2.c(text)) {
            showClear.set(false);
            showHistory.set(true);
            submittedKeyword.set("");
        }
    }

    private void refreshHot() {
        refreshEvent.call();
    }

    /**
     * A non-empty cache is shown without a network call. Only a missing or empty cache triggers
     * loadHotSearch.
     */
    public void loadHotSearchCache() {
        List<VodItem> navItems = new ArrayList<>();
        List<VodItem> cacheList = CacheHelper.readList("CACHE_HOT_SEARCH", VodItem.class);

        z_2.b("wwwwwwwwww","cacheList="+cacheList);

        if (cacheList != null && cacheList.size() > 0) {
            hotSearchItems.clear();
            for (VodItem vodItem : cacheList) {
                if (!w_2.c(vodItem.getNetCineVarPic())) {
                    navItems.add(vodItem);
                }
                SearchHotItemViewModel itemViewModel = new SearchHotItemViewModel(this, vodItem);
                hotSearchItems.add(itemViewModel);
            }
            dataLoaded.call();
        } else {
            loadHotSearch();
        }
    }

    /**
     * Errors are ignored, so the current list stays.
     */
    private void loadHotSearch() {
        p(( (CineRepository) e).getNewHotSearchVideoList().compose(b_2::h)
                .compose(b_2::e)
                .subscribe(this::onHotSearchLoaded, throwable -> {

                }));
    }

    /**
     * Each success replaces the suggestions, and each suggestion carries the typed keyword. A null
     * or empty result clears the list and sets emptyResult. Errors leave the list unchanged.
     */
    public void searchExtendWords(String keyword) {
        Map<String, String> body = new HashMap<>();
        body.put("kw",keyword);
        ( (CineRepository) e).getSearchExtendWord(body)
                .compose(b_2::h)
                .compose(b_2::e).subscribe(new SingleObserver<CLS<List<VodBrief>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SearchViewModel.this.p(d);
                    }
    
                    @Override
                    public void onSuccess(CLS<List<VodBrief>> listApiResponse) {
                        if (listApiResponse.getResult()!=null&&listApiResponse.getResult().size()>0){
                            emptyResult.set(false);
                            searchWordItems.clear();
                            for (int i = 0; i < listApiResponse.getResult().size(); i++) {
                                searchWordItems.add(new SearchExtendItem(SearchViewModel.this,listApiResponse.getResult().get(i).getNetCineVarVod_name(),keyword));
                            }

                        }else {
                            searchWordItems.clear();
                            emptyResult.set(true);
                        }
                    }
    
                    @Override
                    public void onError(Throwable e) {
    
                    }
                });

    }
}
