/*
 * Backs the feedback form. loadData fills the list of feedback types from the server, selectType
 * keeps at most one of them checked, and uploadImage sends a picked image and keeps its URL.
 * submit checks the type and the text, then sends the checked type name, the text, the numeric
 * type given to getType and the image URL if there is one. Results reach the view through
 * toastEvent and finishEvent. Every request hands its Disposable to addSubscribe in onSubscribe.
 * The title bar link opens the feedback history.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.feedback.FeedbackRecordActivity;
import app.text.AppContext2;
import app.text.TextUtil;
import command.BindingCommand;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import livedata.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.model.FileInfo;
import ve.cli.model.NamedFlag;
import ve.cli.tc.base.EditableViewModel;
import ve.mod.m12.http.ApiResponse;

/**
 * Feedback form: one type, the text, an optional uploaded image; submits to /user/feedback.
 */
public class FeedbackSubmitViewModel extends EditableViewModel<CineRepository> {
    public ObservableField<Boolean> eventText = new ObservableField<>(false);
    public ObservableField<String> inputContent = new ObservableField<>("");
    public ObservableField<String> inputLength = new ObservableField<>("0/200");
    public ObservableField<Boolean> imageSelected = new ObservableField<>(false);
    public ObservableField<Boolean> showImage = new ObservableField<>(true);
    public ObservableField<SpannableStringBuilder> textBuild = new ObservableField<>();
    public ObservableList<FeedbackTypeViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<FeedbackTypeViewModel> itemBinding = ItemBinding.of(4, R.layout.item_feedback_type_new);
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showPickerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    public BindingCommand selectCommand = new BindingCommand(() -> showPickerEvent.call());
    /**
     * addImageCommand is the same command object as selectCommand, so both open the picker.
     */
    public BindingCommand addImageCommand = selectCommand;
    public BindingCommand deleteCommand = new BindingCommand(() -> {
        // Removing the image clears its URL too, so submit no longer sends img.
        imageSelected.set(false);
        imageUrl = null;
    });
    public BindingCommand submitCommand = new BindingCommand(this::submit);
    /**
     * This is the flag stored by getType and sent as the type key. It stays 0 if getType is never
     * called.
     */
    private int type;
    /**
     * Null until an upload succeeds; set back to null when the image is removed.
     */
    private String imageUrl;

    public FeedbackSubmitViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
        subtitle.set(AppContext2.getContext().getResources().getString(R.string.text_report));
        String history = AppContext2.getContext().getResources().getString(R.string.str_feedback_histroy);
        SpannableStringBuilder link = new SpannableStringBuilder(history);
        // The whole history text is one clickable span that opens FeedbackRecordActivity.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at its edges outside the span.
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(FeedbackRecordActivity.class);
            }
        }, 0, history.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuild.set(link);
    }

    /**
     * Stores the flag used as the type field of the next submit.
     */
    public void getType(int flag) {
        type = flag;
    }

    public void selectType(FeedbackTypeViewModel item) {
        // Rows are compared by identity: only the tapped row stays checked. A row that is not in
        // the list leaves every row unchecked.
        for (FeedbackTypeViewModel t : observableList) {
            t.mNetCineVarisChecked.set(t == item);
        }
    }

    public void loadData() {
        repository.getFeedBackType()
                .compose(RxTransformers::schedulersTransformer)
                .compose(RxTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<ApiResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<String>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // The list is replaced only on a good answer, and each name becomes an
                            // unchecked row.
                            observableList.clear();
                            for (String name : response.getResult()) {
                                observableList.add(new FeedbackTypeViewModel(FeedbackSubmitViewModel.this, new NamedFlag(name, false)));
                            }
                        }
                    }

                    // A failed load keeps the current list. If that list is empty, submit then
                    // goes ahead without a type.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void uploadImage(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("image/*")));
        // The dialog is dismissed on both the success and the error path.
        showDialog();
        repository.getUploadFile(part)
                .compose(RxTransformers::schedulersTransformer)
                .compose(RxTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<ApiResponse<FileInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<FileInfo> response) {
                        dismissDialog();
                        if (response.isOk() && response.getResult() != null) {
                            // Only the returned file name is kept, and imageSelected is not
                            // touched on success.
                            imageUrl = response.getResult().getNetCineVarFile_name();
                        } else {
                            // A rejected upload clears imageSelected and shows the server's
                            // message.
                            imageSelected.set(false);
                            toastEvent.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure also clears imageSelected, without a message.
                        dismissDialog();
                        imageSelected.set(false);
                    }
                });
    }

    private void submit() {
        String tags = "";
        // If several rows were checked, the last one would win; selectType keeps at most one
        // checked.
        for (FeedbackTypeViewModel t : observableList) {
            if (Boolean.TRUE.equals(t.mNetCineVarisChecked.get())) {
                tags = t.mNetCineVarFlag.getNetCineVarName();
            }
        }
        // A type is required only when types were loaded. With an empty list, tags is sent as an
        // empty string.
        if (!observableList.isEmpty() && TextUtil.isNullOrEmpty(tags)) {
            toastEvent.setValue(AppContext2.getContext().getResources().getString(R.string.str_tip_not_label));
            return;
        }
        // The text only has to be non-empty; no length is checked here.
        if (TextUtil.isNullOrEmpty(inputContent.get())) {
            toastEvent.setValue(AppContext2.getContext().getResources().getString(R.string.str_write_content));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", inputContent.get());
        map.put("tags", tags);
        map.put("type", type);
        // img is added only after a successful upload that was not removed afterwards.
        if (imageUrl != null) {
            map.put("img", imageUrl);
        }
        showDialog();
        repository.getnetCineFunFeedBackSubmit(map)
                .compose(RxTransformers::schedulersTransformer)
                .compose(RxTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        dismissDialog();
                        // On success a toast is shown and the screen is asked to close. A rejected
                        // submit keeps the form as it was filled.
                        if (response.isOk()) {
                            toastEvent.setValue(AppContext2.getContext().getResources().getString(R.string.str_success));
                            finishEvent.call();
                        } else {
                            toastEvent.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its cause, is reported with the no-network
                        // message.
                        dismissDialog();
                        toastEvent.setValue(AppContext2.getContext().getResources().getString(R.string.text_toast_nonet));
                    }
                });
    }
}
