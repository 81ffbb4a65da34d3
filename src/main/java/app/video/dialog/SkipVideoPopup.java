/*
 * Lets the user set how much of a video's opening and ending to skip, with one seek bar for each
 * and a label that echoes its value. On creation, the stored record for the video id, if
 * SkipVideoDatabase returns one, seeds both bars and labels. Confirming reads the two labels back.
 * When both are zero or less the record is removed; otherwise a new record is inserted. Either way
 * a SkipUpdateEvent is posted on the EventBus before the popup closes. The window is laid out as a
 * full-height panel that does not take focus.
 */
package app.video.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.database.SkipVideoDatabase;
import app.cli.adnum.CacheEntryL;
import ve.cli.tc.detail.VideoDetailActivity;

import bus.EventBus;
import event.SkipUpdateEvent;

import app.text.ToastUtils;
import app.text.AppContext2;

public class SkipVideoPopup extends PopupWindow implements View.OnClickListener{

    private Context context;

    private TextView headText,endText;
    private SeekBar headSeek,endSeek;
    private Button cancelButton,sureButton;

    private int videoId;

    public SkipVideoPopup(VideoDetailActivity ui, Context context, int id) {
        super(context);

        this.context = context;
        this.videoId = id;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_layout_video_detail_skip_head_end, null);
        headText = (TextView) contentView.findViewById(R.id.tv_head);
        endText = (TextView) contentView.findViewById(R.id.tv_end);
        headSeek = (SeekBar) contentView.findViewById(R.id.seekBarHead);
        endSeek = (SeekBar) contentView.findViewById(R.id.seekBarEnd);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        sureButton = (Button) contentView.findViewById(R.id.bt_sure);

        List<CacheEntryL> items = SkipVideoDatabase.getInstance().queryItemSkipVideo(id);
        // Only the first returned record is used; an empty result leaves the bars at their layout
        // defaults.
        if(items.size() > 0){
            headSeek.setProgress(items.get(0).getNetCineVarProgress_head());
            endSeek.setProgress(items.get(0).getNetCineVarProgress_end());
            headText.setText(""+items.get(0).getNetCineVarProgress_head());
            endText.setText(""+items.get(0).getNetCineVarProgress_end());
        }

        headSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The confirm handler parses this label, so the label must follow every change of
                // the bar.
                headText.setText(""+i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        endSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                endText.setText(""+i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are parsed from the labels, not the bars. Head 0 and end 0 deletes
                // the record and posts a null entry, while head 0 and end 15 stores a record with
                // those two values.
                if(Integer.parseInt(headText.getText().toString()) <= 0 && Integer.parseInt(endText.getText().toString()) <= 0){
                    // The existence check limits the delete call to ids that have a stored record.
                    if(SkipVideoDatabase.getInstance().isExist(id))
                        SkipVideoDatabase.getInstance().netCineFundeleteSkipVideoById(id);
                    EventBus.getInstance().post(new SkipUpdateEvent(null));
                }else {
                    CacheEntryL entry = new CacheEntryL();
                    entry.setNetCineVarId(id);
                    entry.setNetCineVarProgress_head(Integer.parseInt(headText.getText().toString()));
                    entry.setNetCineVarProgress_end(Integer.parseInt(endText.getText().toString()));
                    SkipVideoDatabase.getInstance().insertSkipVideo(entry);
                    // Subscribers receive the same entry object that was just inserted.
                    EventBus.getInstance().post(new SkipUpdateEvent(entry));
                    ToastUtils.show(AppContext2.getContext().getResources().getString(R.string.str_setting_sucess));
                }
                dismiss();
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);

        setOutsideTouchable(true);

        // Without focus the popup leaves input focus with the underlying window. The content view
        // carries the full-screen flags below so the status and navigation bars stay hidden while
        // the popup is shown.
        setFocusable(false);
        // 设置背景
        setBackgroundDrawable(context.getResources()
                .getDrawable(R.color.translucent));
        getContentView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide
                                // nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide
                                // status bar
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Measuring with unspecified specs gives the content its natural size before update
        // applies the window settings.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        update();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // Height runs from the anchor's bottom edge to the display bottom, plus 100 pixels; an
        // anchor ending at 600 on a 1920-pixel display gives 1420.
        setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom+100);
        super.showAsDropDown(parent);
    }
}
