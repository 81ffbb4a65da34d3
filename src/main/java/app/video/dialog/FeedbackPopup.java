/*
 * Collects a problem report about a video. The user picks a tag from a list read from stored
 * preferences, types up to 200 characters and taps submit. The constructor inflates the layout,
 * wires the character counter, the tag list and the buttons, and sets up a full-screen window. On
 * a valid submit, the chosen tag and a message made of the video name, sometimes the source name,
 * and the typed text go to OnFeedbackSubmitListener, at most once per popup instance.
 * showAsDropDown sizes the popup from the anchor down to the screen bottom.
 */
package app.video.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.text.AppContext2;
import app.text.TextUtil;
import app.text.ToastUtils;
import ve.cli.model.CheckItem;
import ve.cli.model.VideoInfo;
import ve.cli.util.AppPrefs;
import ve.cli.util.KeyboardHelper;

public class FeedbackPopup extends PopupWindow {
    private Context context;
    private List<CheckItem> varietyList = new ArrayList<>();
    private ImageView closeView;
    private TextView submitView;
    private EditText inputView;
    private RecyclerView listView;
    private FeedbackTagAdapter adapter;
    private OnFeedbackSubmitListener listener;
    private VideoInfo videoInfo;
    private String sourceName;
    private String selectedTitle = "";
    private String feedbackContent = "";
    private TextView sizeView;
    /**
     * Set after the first submission; later taps still check the input but never call the listener
     * again, and submitting does not close the popup.
     */
    private boolean submitted = false;

    public FeedbackPopup(Context context, VideoInfo selected, String sourceName) {
        super(context);
        this.context = context;
        this.videoInfo = selected;
        this.sourceName = sourceName;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_feedback_video, null);
        closeView = (ImageView) view.findViewById(R.id.iv_feedback_close);
        submitView = (TextView) view.findViewById(R.id.tv_feedback_submit);
        inputView = (EditText) view.findViewById(R.id.et_input);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the length before trimming, so pasting 230 characters first
                // shows 230/200. Deleting the excess edits the text again, this watcher runs once
                // more, and the counter settles at 200/200.
                if (editable != null) {
                    int textLength = editable.length();
                    // sizeView is looked up only after this watcher is registered, hence the null
                    // check.
                    if (sizeView != null) {
                        sizeView.setText(textLength + "/200");
                    }
                    if (textLength > 200) {
                        editable.delete(200, textLength);
                    }
                }
            }
        });
        sizeView = (TextView) view.findViewById(R.id.tv_input_size);
        if (sizeView != null) {
            sizeView.setText("0/200");
        }
        listView = (RecyclerView) view.findViewById(R.id.rv_list);
        RelativeLayout topLayout = (RelativeLayout) view.findViewById(R.id.rl_top);
        // A grid with one column, so the tags stack vertically.
        listView.setLayoutManager(new GridLayoutManager(context, 1));

        // Tapping the top area only hides the keyboard; it does not close the popup.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideKeyboard(inputView);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Tags come from a comma-separated preference string; "a,b,c" gives three unchecked items
        // in that order. With no stored value the list stays empty, and submit never gets past the
        // tag check.
        if (!TextUtil.isNullOrEmpty(AppPrefs.getVodFeedbackTags())) {
            List<String> tagList = Arrays.asList(AppPrefs.getVodFeedbackTags().split(","));
            for (int i = 0; i < tagList.size(); i++) {
                CheckItem item = new CheckItem();
                item.setNetCineVarTitle(tagList.get(i));
                varietyList.add(item);
            }
        }
        adapter = new FeedbackTagAdapter(context, varietyList);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(new FeedbackTagAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                adapter.selectItem(varietyList, position);
                // Any tag tap switches the submit button to white text on the selector background;
                // nothing here switches it back.
                submitView.setTextColor(context.getResources().getColor(R.color.white));
                submitView.setBackground(context.getResources().getDrawable(R.drawable.bg_video_detail_land_feedback_submit_selector));
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (varietyList.size() > 0) {
                    // If several items are checked, the last one in list order wins.
                    for (CheckItem item : varietyList) {
                        if (item.getNetCineVarIsCheck()) {
                            selectedTitle = item.getNetCineVarTitle();
                        }
                    }
                }
                if (TextUtil.isNullOrEmpty(selectedTitle)) {
                    ToastUtils.show(context.getResources().getString(R.string.str_tip_not_label));
                    return;
                }
                // The text is trimmed, so input made only of spaces counts as empty.
                feedbackContent = inputView.getText().toString().trim();
                if (TextUtil.isNullOrEmpty(feedbackContent)) {
                    ToastUtils.show(AppContext2.getContext().getResources().getString(R.string.str_write_content));
                    return;
                }
                if (!submitted) {
                    // When videoInfo is null nothing is sent and submitted stays false; with a
                    // non-null videoInfo, submitted becomes true even if no listener is set.
                    if (videoInfo != null) {
                        // Videos with type_pid 1 leave out the source name. With name "Foo",
                        // source "S1" and text "lag", this branch sends "Foo lag" and the other
                        // sends "Foo S1 lag".
                        if (videoInfo.getNetCineVarType_pid() == 1) {
                            if (listener != null) {
                                listener.onFeedbackSubmit(selectedTitle, videoInfo.getNetCineVarVod_name() + " " + feedbackContent);
                            }
                        } else {
                            if (listener != null) {
                                listener.onFeedbackSubmit(selectedTitle, videoInfo.getNetCineVarVod_name() + " " + sourceName + " " + feedbackContent);
                            }
                        }
                        submitted = true;
                    }
                }
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    public OnFeedbackSubmitListener getListener() {
        return listener;
    }

    public void setListener(OnFeedbackSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // The height is the screen height minus the anchor's visible bottom, plus 100 pixels.
        this.setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100);
        super.showAsDropDown(parent);
    }

    public interface OnFeedbackSubmitListener {
        void onFeedbackSubmit(String tag, String content);
    }
}
