/*
 * Drives the collection screen's state: it pages saved videos from the repository into one list,
 * tracks edit mode and the ids selected for deletion, and pushes each change to the PageListener
 * view. Refresh and load-more both go through loadPage, which keeps at most one request in flight
 * and advances the page number only when a page brings items. The items list is handed to the view
 * by reference, so in-place appends and removals are what the grid shows after the next notify.
 * Selection is held as string ids, and the select-all label flips by comparing selection size with
 * the item count.
 */
package ve.cli.tc.utf;

import android.text.TextUtils;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ve.cli.model.VodItem2;
import app.RepositoryProvider;
import ve.cli.database.CollectionStore;
import ve.cli.util.CollectionUtils;
import ve.cli.util.RetryOnError;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;

import app.text.AppContext2;
import app.text.TextUtil;
import app.text.ToastUtils;
import ve.cli.tc.pagecallback.PageCallbacks;

/**
 * 收藏
 */
public class CollectionPresenter implements PageCallbacks.ViewListener {
    /**
     * Next page number to request: it starts at 1, is reset to 1 by a refresh and grows by one for
     * each non-empty page.
     */
    private int page = 1;
    private PageCallbacks.PageListener listener;
    private boolean editMode = false;
    /**
     * True while a page request is outstanding; cleared in both onSuccess and onError.
     */
    private boolean loading = false;
    private int totalCount = 0;
    /**
     * Accumulated items of all loaded pages. The adapter shows this same object, so it is cleared
     * and changed in place and never reassigned.
     */
    private List<VodItem2> items = new ArrayList<>();
    /**
     * Ids of selected items, held as the string form of getNetCineVarId.
     */
    private List<String> selectedIds = new ArrayList<>();


    public CollectionPresenter(PageCallbacks.PageListener listener) {
        this.listener = listener;
    }


    /**
     * 分页
     */
    private void loadPage(final boolean isRefresh) {
        // A call that arrives while a request is running is dropped, refresh or load-more alike.
        if (loading) {
            return;
        }
        loading = true;
        // A refresh clears data and selection, redraws the emptied grid before the request and
        // leaves edit mode, restoring the edit icon.
        if (isRefresh) {
            page = 1;
            items.clear();
            selectedIds.clear();
            if (listener != null) {
                listener.refreshItems(-1);
            }
            if (editMode) {
                editMode = false;
                if (listener != null) {
                    listener.setRightIcon(R.drawable.ic_edits);
                }
            }
        }

        // The page is read once here; it advances only in onSuccess.
        final int mPage = page;
        final Map<String, Object> params = new HashMap<>();
        params.put("pn", mPage);
        RepositoryProvider.netCineFunProvideBrowserRepository()
                .getVideoCollection(params)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applyIoSchedulers)
                .compose(RxTransformers::applyMainSchedulers)
                .subscribe(new SingleObserver<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        loading = false;
                        if (response.isOk()) {
                            List<VodItem2> itemList = (List<VodItem2>) response.getResult();
                            // Example: a refresh returning 20 items appends them, reports the list
                            // and moves page from 1 to 2, so the next load-more sends pn 2.
                            if (!CollectionUtils.isEmpty(itemList)) {
                                items.addAll(itemList);
                                if (listener != null) {
                                    listener.onDataLoaded(items);
                                }
                                ++page;
                                if (!isRefresh && listener != null) {
                                    listener.finishLoadMore();
                                }
                            } else {
                                // An empty page still reports the current list, which lets the
                                // view show the empty layout when a refresh finds nothing. On
                                // load-more it also signals no more data, and page stays where it
                                // was.
                                if (listener != null) {
                                    listener.onDataLoaded(items);
                                    if (!isRefresh) {
                                        listener.finishLoadMoreNoData();
                                    }
                                }
                            }

                        } else if (!isRefresh && listener != null) {
                            listener.finishLoadMore();
                        }
                        // Every successful refresh ends the refresh indicator, whether or not
                        // items came back.
                        if (isRefresh && listener != null) {
                            listener.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the in-flight flag so later loads can run, stops whichever
                        // indicator this request started and shows an error toast.
                        loading = false;
                        if (isRefresh && listener != null) {
                            listener.finishRefresh();
                        } else if (!isRefresh && listener != null) {
                            listener.finishLoadMore();
                        }
                        ToastUtils.show(AppContext2.get().getResources().getString(R.string.str_login_fail));

                    }
                });
    }


    /**
     * item点击
     *
     * @param movieId
     */
    @Override
    public void onItemClick(String movieId, int position) {
        // In edit mode a tap toggles the item's selection the same way toggleSelect does; outside
        // it the tap opens the video.
        if (editMode) {
            if (selectedIds.contains(movieId)) {
                selectedIds.remove(movieId);
            } else {
                selectedIds.add(movieId);
            }
            // Equal sizes mean everything is selected, so the button offers to unselect all; e.g.
            // with 3 items, selecting the third after the other two shows the unselect text.
            if (selectedIds.size() == items.size()) {
                if (listener != null) {
                    listener.setAddText(AppContext2.get().getResources().getString(R.string.text_unall_select));
                }
            } else {
                if (listener != null) {
                    listener.setAddText(AppContext2.get().getResources().getString(R.string.text_all_select));
                }
            }
            if (listener != null) {
                listener.refreshItems(position);
            }

        } else {
            if (listener != null) {
                int pid = 0;
                // pid falls back to 0 when position is outside the list or the item is null, and
                // openVideo treats 0 like any value other than 5.
                if (position >= 0 && position < items.size() && items.get(position) != null) {
                    pid = items.get(position).getNetCineVarType_pid();
                }
                listener.openVideo(movieId, pid);
            }
        }
    }

    /**
     * //删除收藏的视频
     */
    @Override
    public void deleteSelected() {
        // With nothing selected no request is sent.
        if (selectedIds.size() <= 0) {
            return;
        }

        Map<String, Object> params = new HashMap<>();

        String movieIds = "";
        // Joins ids with commas, e.g. selection ["12", "34"] becomes "12,34"; the first id goes in
        // without a comma because movieIds is still empty.
        for (String id : selectedIds) {
            if (TextUtil.isEmptyString(movieIds)) {
                movieIds += id;
            } else {
                movieIds = movieIds + "," + id;
            }

        }

        params.put("movie_id", movieIds);
        params.put("type", 2);
        RepositoryProvider.netCineFunProvideBrowserRepository()
                .requestDelCollectionVideo(params)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applyIoSchedulers)
                .compose(RxTransformers::applyMainSchedulers)
                .subscribe(new SingleObserver<ApiResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        // Only an ok response removes anything; otherwise items and selection stay
                        // as they were.
                        if (response.isOk()) {
                            for (String id : selectedIds) {

                                // Each matching item is also deleted from CollectionStore; i--
                                // steps back after a removal so the element that shifted into slot
                                // i is checked too.
                                for (int i = 0; i < items.size(); i++) {
                                    if (TextUtils.equals(id, String.valueOf(items.get(i).getNetCineVarId()))) {
                                        CollectionStore.getInstance().netCineFundelete(items.get(i).getNetCineVarId());
                                        items.remove(i);
                                        i--;
                                    }
                                }
                            }
                            // Selection is cleared before onDeleted, whose toggleEdit clears it
                            // again and leaves edit mode; showEmpty then reveals the empty layout
                            // if every item was removed.
                            selectedIds.clear();
                            if (listener != null) {
                                listener.onDeleted();
                                listener.showEmpty(items.isEmpty());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list and selection are left unchanged on failure.
                        ToastUtils.show(AppContext2.get().getResources().getString(R.string.str_login_fail));

                    }
                });
    }


    /**
     * 加载第一页
     */
    @Override
    public void loadInitial() {
        loadPage(true);
    }

    /**
     * 切换编辑模式
     */
    @Override
    public void toggleEdit() {

        // Each switch, either way, starts with an empty selection; the icon shows a close mark
        // while editing and the edit mark otherwise.
        this.editMode = !this.editMode;
        this.selectedIds.clear();
        if (this.listener != null) {
            this.listener.setRightIcon(this.editMode ? R.drawable.ic_edit_close : R.drawable.ic_edits);
        }
    }


    @Override
    public void refresh() {
        loadPage(true);
    }

    @Override
    public void loadMore() {
        loadPage(false);
    }

    /**
     * 全选|取消全选
     */
    @Override
    public void selectAll() {
        // Size equality is the all-selected test, so with an empty list a tap just clears.
        // Otherwise every loaded item's id is added, e.g. 5 items with 2 selected become 5
        // selected and the label turns to unselect all.
        if (this.selectedIds.size() == this.items.size()) {
            this.selectedIds.clear();
            if (this.listener != null) {
                this.listener.setAddText(AppContext2.get().getResources().getString(R.string.text_all_select));
            }
        } else {
            this.selectedIds.clear();
            for (VodItem2 item : this.items) {
                this.selectedIds.add(String.valueOf(item.getNetCineVarId()));
            }
            if (this.listener != null) {
                this.listener.setAddText(AppContext2.get().getResources().getString(R.string.text_unall_select));
            }
        }
        if (this.listener != null) {
            // Any cell's checkbox may have changed, so the whole grid is redrawn.
            this.listener.refreshItems(-1);
        }
    }

    @Override
    public boolean isSelected(String movieId) {
        return this.selectedIds.contains(movieId);
    }

    @Override
    public boolean isEditing() {
        return this.editMode;
    }

    @Override
    public void toggleSelect(String movieId, int position) {
        // Toggles one id and redraws only the cell at position, updating the select-all label by
        // the same size test as onItemClick.
        if (this.selectedIds.contains(movieId)) {
            this.selectedIds.remove(movieId);
        } else {
            this.selectedIds.add(movieId);
        }
        if (this.selectedIds.size() == this.items.size()) {
            if (this.listener != null) {
                this.listener.setAddText(AppContext2.get().getResources().getString(R.string.text_unall_select));
            }
        } else {
            if (this.listener != null) {
                this.listener.setAddText(AppContext2.get().getResources().getString(R.string.text_all_select));
            }
        }
        if (this.listener != null) {
            this.listener.refreshItems(position);
        }
    }


}
