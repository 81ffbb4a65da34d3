/*
 * Loads the current user's feedback history from the repository and shows it as a bound list whose
 * rows pick a layout by item type. loadFeedbackRecords posts a TextEvent, shows a dialog and sends
 * one request for page 1 with a page size of 100. On success each Comment2 is wrapped in a
 * FeedbackRecordViewModel and appended to feedbackItems. Three visibility flags switch the screen
 * between the content, empty and error views. reloadCommand repeats the load, backCommand finishes
 * the screen, and the subscription's disposable is handed to the base class through addSubscribe.
 */
package ve.cli.viewmodel;

import android.app.Application;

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

import livedata.SingleLiveEvent;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import bus.EventBus;

import event.TextEvent;

import ve.cli.model.Comment2;
import ve.cli.api.CineRepository;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.AppPrefs;
import ve.mod.m12.base.BaseItem;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;

import app.text.AppContext2;

/**
 * 意见反馈记录ViewModel
 */
public class FeedbackViewModel extends EditableViewModel<CineRepository> {

    /**
     * All three flags start false, so none of the views shows until the first response; each
     * response path then sets exactly one of them to true.
     */
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public ObservableField<Boolean> errorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> contentVisible = new ObservableField<>(false);

    public SingleLiveEvent<String> clickEvent = new SingleLiveEvent<>();

    public ObservableList<BaseItem> feedbackItems = new ObservableArrayList<>();
    /**
     * Picks each row's layout from its item type. The type values are the strings passed into
     * FeedbackRecordViewModel, and an item with any other type gets no layout set by this
     * callback.
     */
    public ItemBinding itemBinding = ItemBinding.of(new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object t) {
            bind(itemBinding, position, (BaseItem) t);
        }

        public void bind(ItemBinding itemBinding, int position, BaseItem t) {
            // String.valueOf turns whatever getItemType returns into text, so it can be compared
            // with the constant names below.
            String type = String.valueOf(t.getItemType());
            if (type.equals("NETCINEVAR_TYPE_FEEDBACK_FIRST")) {
                itemBinding.set(4, R.layout.item_feedback_record_first);
            } else if (type.equals("NETCINEVAR_TYPE_FEEDBACK_NEXT")) {
                itemBinding.set(4, R.layout.item_feedback_record);
            }
        }
    });

    public BindingCommand reloadCommand = new BindingCommand(() -> {
        reload();
    });

    public BindingCommand backCommand = new BindingCommand(() -> {
        back();
    });

    public FeedbackViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);

        subtitle.set(AppContext2.getContext().getResources().getString(R.string.str_feedback_histroy));
    }

    private void reload() {
        loadFeedbackRecords();
    }

    private void back() {
        finish();
    }

    /**
     * Wraps each Comment2 with its position i and tags every row NETCINEVAR_TYPE_FEEDBACK_NEXT.
     * The rows are added after any rows already present, in a single addAll, so the observable
     * list sends one insert notification for the whole batch.
     */
    public void addFeedbackItems(List<Comment2> all) {
        List<BaseItem> list = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            list.add(new FeedbackRecordViewModel(this, all.get(i), "NETCINEVAR_TYPE_FEEDBACK_NEXT", i));
        }
        feedbackItems.addAll(list);
    }


    public void loadFeedbackRecords() {
        // The TextEvent, built with false, is posted on the default EventBus before the request
        // starts, so subscribers hear of it even if the request fails.
        TextEvent textEvent = new TextEvent(false);
        EventBus.getDefault().post(textEvent);
        showDialog();
        // Request parameters are the first page, a page size of 100 and the stored user id; no
        // later page is ever requested from here.
        Map<String, Object> map = new HashMap<>();
        map.put("pn", 1);
        map.put("psize", 100);
        map.put("user_id", AppPrefs.getUserId());

        repository.getFeedBackRecord(map)
                .compose(RxTransformers::schedulersTransformer)
                .compose(RxTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<ApiResponse<List<Comment2>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<Comment2>> response) {
                        handleResult(response);
                    }

                    public void handleResult(ApiResponse<List<Comment2>> response) {
                        // The dialog is dismissed before the status check, so it also closes when
                        // isOk is false; in that case the visibility flags keep their previous
                        // values.
                        dismissDialog();
                        if (response.isOk()) {
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                errorVisible.set(false);
                                emptyVisible.set(false);
                                contentVisible.set(true);
                                addFeedbackItems(response.getResult());
                            } else {
                                errorVisible.set(true);
                                emptyVisible.set(false);
                                contentVisible.set(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors that come through exceptionTransformer end here: the dialog
                        // closes and the flags switch views, with no retry.
                        dismissDialog();
                        errorVisible.set(false);
                        emptyVisible.set(true);
                        contentVisible.set(false);
                    }
                });
    }
}
