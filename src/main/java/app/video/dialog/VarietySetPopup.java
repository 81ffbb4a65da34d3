/*
 * Shows a list of episodes to pick one to play, with one entry preselected and a toggle that
 * reverses the list order. The caller's list gets its checked flags set for index and is then
 * copied into videos. The adapter displays videos, and the sort toggle reverses videos in place.
 * The caller's list keeps its order and is used to map a tapped row back to its original index. A
 * tap on an entry that has a video path posts a PlayPositionEvent carrying that original index.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ve.cli.model.EpisodeItem;

import app.text.TextUtil;
import app.text.AppContext2;

import bus.EventBus;
import event.PlayPositionEvent;

public class VarietySetPopup extends PopupWindow  {

    private List<EpisodeItem> videos = new ArrayList<>();

    private TextView sortText;
    public VarietyAdapter adapter;
    private RecyclerView recyclerView;

    public VarietySetPopup(Context context, List<EpisodeItem> items, String title, String status, int index) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_layout_video_detail_variety_set_num, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        sortText = (TextView) contentView.findViewById(R.id.tv_sort);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The checked flags are written into the caller's entries, and videos holds those same
        // entry objects, so both lists carry the same selection.
        for (int i = 0; i < items.size(); i++) {
            if(index == i){
                items.get(i).setNetCineVarIsCheck(true);
            }else{
                items.get(i).setNetCineVarIsCheck(false);
            }
        }

        this.videos.addAll(items);
        adapter = new VarietyAdapter(context, videos,title);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(index);

        adapter.setOnVarietyClickListener(new VarietyAdapter.OnVarietyClickListener() {
            @Override
            public void onVarietyClick(int position) {
                // The popup closes on every tap, even when the entry has no video path and nothing
                // else happens.
                dismiss();
                if (TextUtil.isNullOrEmpty(videos.get(position).getNetCineVarVod_path())) {
                    return;
                }
                // map the clicked entry back to its index in the original (unsorted) list
                int po = 0;
                // Rows are matched by collection value, and the last match wins. With five entries
                // reversed, row 0 holds the entry at index 4 of items, so 4 is posted.
                for (int i = 0; i < items.size(); i++) {
                    if(videos.get(position).getNetCineVarCollection() == items.get(i).getNetCineVarCollection())
                        po = i;
                }
                adapter.setCheckedIndex(videos,position);
                EventBus.getInstance().post(new PlayPositionEvent(po));
            }
        });


        contentView.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        contentView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text view's enabled state doubles as the sort-direction flag and flips on
                // each tap.
                if(sortText.isEnabled()){
                    sortText.setEnabled(false);
                    sortText.setText(AppContext2.getContext().getResources().getString(R.string.str_order));
                }else{
                    sortText.setEnabled(true);
                    sortText.setText(AppContext2.getContext().getResources().getString(R.string.str_reverse_order));
                }
                // Only videos is reversed, so the rows move while items, which is used for index
                // mapping, keeps its order.
                Collections.reverse(videos);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);

        setOutsideTouchable(true);

        setFocusable(true);
        // 设置背景
        setAnimationStyle(R.style.pop_shop_anim);
        setBackgroundDrawable(context.getResources()
                .getDrawable(R.color.popupwindow_background));
    }


    public void showAsDropDownAt(View parent, int xGravity, int yGravity) {
        Rect visible = new Rect();
        parent.getGlobalVisibleRect(visible);
        // The anchor's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) parent.getContext();
        Rect screenFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(screenFrame);
        // Height runs from the bottom of the parent's visible rect on screen to the bottom of the
        // decor view's visible frame.
        setHeight(screenFrame.bottom - visible.bottom);
        super.showAsDropDown(parent, xGravity, yGravity);
    }

    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // Unlike showAsDropDownAt, this uses the full display height and adds 100 pixels below it.
        setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom+100);
        super.showAsDropDown(parent);
    }
}
