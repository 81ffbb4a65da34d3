/*
 * Drives the search screen. It holds the keyword and visibility flags and signals the view through
 * SingleLiveEvents instead of acting on views itself. Hot searches come from the
 * "CACHE_HOT_SEARCH" cache first and fall back to the network, whose result is written back to
 * that cache; either path rebuilds hotSearchItems and fires dataLoaded. A submitted keyword sets
 * submittedKeyword and then fires refreshEvent, saveHistory, clearEvent and searchTrigger in that
 * order. Commands reach their handlers by method reference, so clearCommand, for example, runs
 * searchFromHistory, which finishes the screen.
 */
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

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import ve.cli.api.CineRepository;
import ve.cli.model.VodBrief;
import ve.cli.model.VodItem;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.CacheHelper;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;
import app.util.ELog;

import ve.mod.base.app.AppContext;
import app.text.TextUtil;
import livedata.SingleLiveEvent;

public class SearchViewModel extends BaseViewModel<CineRepository> {
    /**
     * onSearchClick compares this label with the cancel string; while they match, the button
     * closes the screen instead of searching.
     */
    public ObservableField<String> cancelText=new ObservableField<>(AppContext.getContext().getResources().getString(R.string.text_cannel));
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableBoolean showSearchBar = new ObservableBoolean(true);
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableBoolean showHistory = new ObservableBoolean(true);
    public ObservableBoolean showClear = new ObservableBoolean(false);
    /**
     * openVideoDetail passes this video's id to the detail screen and does nothing while it is
     * null.
     */
    public VodItem selectedVideo;

    public ObservableField<Boolean> hasResults = new ObservableField<>(false);
    public ObservableField<Boolean> emptyResult = new ObservableField<>(false);
    public ObservableField<String> submittedKeyword = new ObservableField<>("");
    public SingleLiveEvent<Void> searchTrigger = new SingleLiveEvent<>();
    public SingleLiveEvent<String> saveHistory = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> clearEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showHotLoading = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> clearHistoryEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> showHot = new ObservableField<>(false);
    public SingleLiveEvent<Void> dataLoaded = new SingleLiveEvent<>();

    public command.BindingCommand searchCommand = new command.BindingCommand(this::onSearchClick);
    public command.BindingCommand openHotSearchCommand = new command.BindingCommand(this::showHotLoadingState);
    public command.BindingCommand hotItemCommand = new command.BindingCommand(this::showClearButton);
    public command.BindingCommand historyCommand = new command.BindingCommand(this::openVideoDetail);
    public command.BindingCommand clearCommand = new command.BindingCommand(this::searchFromHistory);
    public command.BindingCommand closeCommand = new command.BindingCommand(this::searchKeyword);
    /**
     * The command's argument is cast to String, so it must be bound with text input.
     */
    public command.BindingCommand keywordCommand = new command.BindingCommand(text -> onKeywordChanged((String) text));
    public command.BindingCommand wordClickCommand = new command.BindingCommand(this::refreshHot);
    public command.BindingCommand refreshCommand = new command.BindingCommand(this::hideHotLoadingState);

    public ObservableList<SearchHotItemViewModel> hotSearchItems = new ObservableArrayList<>();
    public ItemBinding hotItemBinding = ItemBinding.of(4, R.layout.item_home_search_hot_search);


    public ObservableList<SearchExtendItem> searchWordItems = new ObservableArrayList<>();
    public ItemBinding searchWordBinding = ItemBinding.of(4, R.layout.item_search_extend_list);

    public SearchViewModel(@NonNull Application application, CineRepository netCineVarfunRepository) {
        super(application, netCineVarfunRepository);
        loading.set(true);
    }

    /**
     * Acts only on an ok response with a result. The list is cached before the rows are rebuilt,
     * so the next loadHotSearchCache can skip the network.
     */
    private void onHotSearchLoaded(ApiResponse<List<VodItem>> response) throws Exception {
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
        showHotLoading.setValue(true);
    }

    private void hideHotLoadingState() {
        showHotLoading.setValue(false);
    }

    private void showClearButton() {
        clearHistoryEvent.setValue(true);
    }

    private void openVideoDetail() {
        if (selectedVideo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", selectedVideo.getNetCineVarVod_id());
            startActivity(VideoDetailActivity.class, bundle);
        }
    }

    private void searchFromHistory() {
        finish();
    }

    /**
     * An empty or null keyword does nothing. Otherwise the submit events fire in the same order as
     * in searchKeyword.
     */
    private void onSearchClick() {
        if (cancelText.get().equals(AppContext.getContext().getResources().getString(R.string.text_cannel))){
            finish();
        }else {
            if (!TextUtil.isNullOrEmpty(keyword.get())) {
                submittedKeyword.set(keyword.get());
                refreshEvent.call();
                saveHistory.setValue(keyword.get());
                clearEvent.setValue(keyword.get());
                searchTrigger.call();
            }
        }


    }

    /**
     * Same submit sequence as onSearchClick, without the cancel-label check.
     */
    private void searchKeyword() {

        if (!TextUtil.isNullOrEmpty(keyword.get())) {
            submittedKeyword.set(keyword.get());
            refreshEvent.call();
            saveHistory.setValue(keyword.get());
            clearEvent.setValue(keyword.get());
            searchTrigger.call();
        }
    }

    /**
     * Only cleared input is handled: the clear button is hidden, history is shown and the
     * submitted keyword is reset. Non-empty text changes nothing here.
     */
    private void onKeywordChanged(String text) {
        if (TextUtil.isNullOrEmpty(text)) {
            showClear.set(false);
            showHistory.set(true);
            submittedKeyword.set("");
        }
    }

    private void refreshHot() {
        refreshEvent.call();
    }

    /**
     * A non-empty cache fills the list without any request. A null or empty cache falls through to
     * loadHotSearch.
     */
    public void loadHotSearchCache() {
        List<VodItem> navItems = new ArrayList<>();
        List<VodItem> cacheList = CacheHelper.readList("CACHE_HOT_SEARCH", VodItem.class);

        ELog.debugWithTag("wwwwwwwwww","cacheList="+cacheList);

        if (cacheList != null && cacheList.size() > 0) {
            hotSearchItems.clear();
            for (VodItem vodItem : cacheList) {
                if (!TextUtil.isNullOrEmpty(vodItem.getNetCineVarPic())) {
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
     * The subscription is registered through addSubscribe. Errors are swallowed, leaving the list
     * as it was.
     */
    private void loadHotSearch() {
        addSubscribe(model.getNewHotSearchVideoList().compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException)
                .subscribe(this::onHotSearchLoaded, throwable -> {

                }));
    }

    /**
     * Posts the keyword under "kw". Each suggestion row gets the video name plus the typed
     * keyword. An empty or null result clears the rows and sets emptyResult. Errors leave the
     * previous rows in place.
     */
    public void searchExtendWords(String keyword) {
        Map<String, Object> body = new HashMap<>();
        body.put("kw",keyword);
        ( (CineRepository) e).getSearchExtendWord(body)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException).subscribe(new SingleObserver<ApiResponse<List<VodBrief>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SearchViewModel.this.addSubscribe(d);
                    }
    
                    @Override
                    public void onSuccess(ApiResponse<List<VodBrief>> listApiResponse) {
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
