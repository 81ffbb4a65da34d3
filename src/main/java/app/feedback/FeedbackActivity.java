/*
 * Feedback form screen: it prefills the input from the launching intent's "content" and "flag"
 * extras, mirrors typed text into the view model, and lets the user attach an image. Attaching
 * runs showPopup, then PickerListener, requestCameraPermission, onPermissionResult and
 * launchPicker, whose callback feeds onActivityResult, which previews each file and passes it to
 * viewModel.uploadImage. The view model drives the screen back through showPickerEvent, toastEvent
 * and finishEvent, the last closing the activity two seconds later. The popup is created on first
 * use, reused for later opens and released in onDestroy.
 */
package app.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityFeedbackBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bus.EventBus;
import imageloading.ActivityRunnable;
import imageloading.PreloadSuccessTask;

import app.text.ActivityHelper;
import ve.mod.base.app.AppContext;
import app.text.TextUtil;
import app.BaseActivity;
import app.RepositoryProvider;
import app.video.dialog.AvatarEditPopup;
import ve.cli.viewmodel.FeedbackSubmitViewModel;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;
import ve.cli.util.KeyboardHelper;
import ve.cli.util.KeyboardVisibilityObserver;

import event.TextEvent;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackSubmitViewModel>
        implements KeyboardVisibilityObserver.KeyboardListener {
    private AvatarEditPopup popupWindow;
    private String content;
    /**
     * Read from the intent in initView with default 0; 1 and 3 choose their own prefill or hint,
     * every other value gets the play-movie text, and the value is also passed to
     * viewModel.getType.
     */
    private int flag ;


    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Each TextEvent posted on the bus overwrites viewModel.eventText; the subscription is
        // registered through addSubscribe.
        addSubscribe(EventBus.getInstance().toObservable(TextEvent.class)
                .subscribe(this::onTextEvent));
        viewModel.showPickerEvent.observe(this, o -> showPopup());
        viewModel.toastEvent.observe(this, s -> showToast(s));
        viewModel.finishEvent.observe(this, o -> finishDelayed());
    }

    private void onTextEvent(TextEvent textEvent) throws Exception {
        viewModel.eventText.set(textEvent.getText());
    }

    private void showPopup() {
        // The keyboard is hidden before the popup is shown at the bottom of the window.
        KeyboardHelper.getInstance().hideKeyboardFromActivity(this);
        if (popupWindow == null) {
            popupWindow = new AvatarEditPopup(this);
        }
        popupWindow.showAtLocation(binding.etInput, Gravity.BOTTOM,0,0);
        // The listener is set on every open, each time as a new PickerListener bound to this
        // activity.
        popupWindow.setListener(new PickerListener(this));
    }

    private void showToast(String msg) {
        ItemOpener.show(this,msg);
    }

    private void finishDelayed() {
        // Posting to a main-looper Handler makes finish() run on the UI thread after 2000 ms.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new FinishRunnable(this),2000);
    }

    @Override
    public void initView() {
        super.initView();
        // A null or empty content leaves the field empty in every branch except the hint case.
        content = getIntent().getStringExtra("content");
        flag = getIntent().getIntExtra("flag",0);
        // Example: flag 1 and content "X" put "X  " plus the find-movie string in the field, with
        // the cursor at the end.
        if (flag ==1){
            if (!TextUtil.isNullOrEmpty(content)){
                binding.etInput.setText(content+"  "+ AppContext.getContext().getResources().getString(R.string.str_txt_feed_find_movie));
                binding.etInput.setSelection(binding.etInput.length());
                // inputContent is set by hand because the TextWatcher is attached later and never
                // sees this setText.
                viewModel.inputContent.set(content+"  "+AppContext.getContext().getResources().getString(R.string.str_txt_feed_find_movie));
            }
        }else if (flag ==3){
            // Flag 3 only changes the hint; content is ignored.
            binding.etInput.setHint(AppContext.getContext().getResources().getString(R.string.str_account_input));
        }else {
            if (!TextUtil.isNullOrEmpty(content)){
                binding.etInput.setText(content+"  "+AppContext.getContext().getResources().getString(R.string.str_txt_feed_play_movie));
                binding.etInput.setSelection(binding.etInput.length());
                viewModel.inputContent.set(content+"  "+AppContext.getContext().getResources().getString(R.string.str_txt_feed_play_movie));
            }
        }
        binding.etInput.requestFocus();
        // Showing the keyboard triggers onKeyboardShown, which scrolls the form.
        new KeyboardVisibilityObserver(binding.scrollview).addListener(this);
        viewModel.getType(flag);

        //监听EditText输入变化
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int iStart, int iBefore, int iCount) {
            }

            @Override
            public void onTextChanged(CharSequence s, int iStart, int iBefore, int iCount) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Content is trimmed but the counter uses the raw length: typing "ab " gives
                // inputContent "ab" and inputLength "3/200".
                viewModel.inputContent.set(editable.toString().trim());
                viewModel.inputLength.set(editable.toString().length()+"/200");
            }
        });
        // loadData runs after the text listener is in place.
        viewModel.loadData();
    }

    
    private void scrollToBottom() {
        // new Handler() uses the calling thread's looper; after 100 ms the scroll view moves to
        // the fixed offset y = 1000.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollview.scrollTo(0, 1000);
            }
        }, 100);
    }

    @Override
    public void onKeyboardShown(int height) {
        scrollToBottom();
    }

    @Override
    public void onKeyboardHidden() {

    }

    /**
     * Request camera permission first
     */
    public void requestCameraPermission(int type) {
        // A new RxPermissions is made per call, and CAMERA is requested for both popup options.
        RxPermissions rxPermission = new RxPermissions(this);
        addSubscribe(rxPermission.request(Manifest.permission.CAMERA)
                .subscribe( granted -> onPermissionResult(type, granted)));
    }

    private void onPermissionResult(int type, Boolean granted) throws Exception {
        // A denied permission, or any type other than 1 or 2, does nothing.
        if (granted) {
            if (type == 2) {
                launchPicker(1,101);
            } else if (type == 1) {
                launchPicker(2,102);
            }
        }
    }

    /**
     * Opens the image picker: mediaType 2 the camera (popup entry 1), 1 the gallery (entry 2). Its
     * files come back to onActivityResult under "result", one path for 101 and a path list for 102.
     */
    private void launchPicker(int mediaType, int requestKey) {
        ActivityRunnable onPicked = new ActivityRunnable() {
            @Override
            public void onFilesSelected(List uris, int screen) {
                // An empty selection delivers no result.
                if (uris.isEmpty()) return;
                Intent data = requestKey == 101 ? new Intent().putExtra("result", PreloadSuccessTask.getFilePath(0, uris))
                        : new Intent().putStringArrayListExtra("result", new ArrayList<String>(uris));
                // The result is handed straight to onActivityResult with RESULT_OK rather than
                // through startActivityForResult.
                onActivityResult(requestKey, Activity.RESULT_OK, data);
            }
        };
        if (mediaType == 2) {
            PreloadSuccessTask.getInstance().requestCamera(this, onPicked);
        } else {
            PreloadSuccessTask.getInstance().requestGallery(this, onPicked);
        }
    }

    @Override
    @RequiresApi
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101 && data != null) {
                String mediaUrl = data.getStringExtra("result");
                if (!TextUtil.isNullOrEmpty(mediaUrl)) {
                    File file = new File(mediaUrl);
                    binding.ivImageSelect.setImageURI(Uri.fromFile(file));
                    viewModel.imageSelected.set(true);
                    viewModel.uploadImage(file);
                }
            } else if (requestCode == 102 && data != null) {
                ArrayList<String> list = data.getStringArrayListExtra("result");
                // Each path is previewed and uploaded in turn, so the preview ends on the last
                // non-empty path while every file is uploaded.
                for (String url : list) {
                    if (!TextUtil.isNullOrEmpty(url)) {
                        File file = new File(url);

                        binding.ivImageSelect.setImageURI(Uri.fromFile(file));
                        viewModel.imageSelected.set(true);
                        viewModel.uploadImage(file);
                    }
                }

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        // Class.toString() adds a "class " prefix, so the page is reported as "class
        // app.feedback.FeedbackActivity".
        AppConfigManager.reportPage(String.valueOf(AppPrefs.getUserId()), FeedbackActivity.class.toString(), "", "");
    }

    @Override
    public FeedbackSubmitViewModel createViewModel() {
        return new FeedbackSubmitViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed if showing and the reference is dropped.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

}
