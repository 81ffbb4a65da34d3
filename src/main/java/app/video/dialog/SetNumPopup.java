/*
 * Presents a six-column grid of episodes in a popup, with the episode at position2 marked as
 * checked and scrolled into view. The constructor flags each episode in the caller's list in place
 * and copies the items into allItems. The sort toggle reverses allItems so the grid can show the
 * opposite order. Tapping a cell dismisses the popup, maps the tapped item back to its index in
 * the original list by comparing collection values, and posts that index as a PlayPositionEvent on
 * the EventBus.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.text.AppContext2;
import app.text.TextUtil;
import bus.EventBus;
import ve.cli.model.EpisodeItem;
import event.PlayPositionEvent;
import log.Logger2;

public class SetNumPopup extends PopupWindow {
    private RecyclerView recyclerView;
    private List<EpisodeItem> displayItems = new ArrayList<>();
    private List<EpisodeItem> allItems = new ArrayList<>();
    public SetNumAdapter adapter;
    private TextView sortText;
    public SetNumPopup(Context mContext, List<EpisodeItem> mList, int position2) {
        super(mContext);
        Logger2.log("ffffffffff", "VideoDetailTvAndComicSetNumPop: ");
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_video_detail_tv_set_num, null);
        recyclerView = contentView.findViewById(R.id.rv_list);
        sortText = contentView.findViewById(R.id.tv_sort);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,6)); // 列表样式

        // Mutates the caller's items: only the one at position2 ends up checked, and none is
        // checked if position2 is outside the list.
        for (int i = 0; i<mList.size();i++) {
            if (position2 == i) {
                mList.get(i).setNetCineVarIsCheck(true);
            } else {
                mList.get(i).setNetCineVarIsCheck(false);
            }
        }
        // 创建Adapter
        allItems.addAll(mList);
        // allItems is a separate list holding the same item objects, so reversing it later leaves
        // mList's order unchanged while the checked flags are shared.
        adapter = new SetNumAdapter(mContext,displayItems);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new SetNumAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Dismisses first, so an item without a video path still closes the popup but
                // posts no event.
                dismiss();
                Logger2.log("ffffffffff", "netCineFunitemClick: " + position);
                if(TextUtil.isEmpty(allItems.get(position).getNetCineVarVod_path())) {
                    return;
                }
                int index = 0;
                // position refers to allItems, which may be reversed, so the index is recovered
                // from mList by collection value; e.g. with 10 items reversed, tapping cell 0
                // matches mList index 9. The loop keeps the last match and leaves 0 when none
                // matches.
                for (int i = 0; i < mList.size(); i++) {
                    if(allItems.get(position).getNetCineVarCollection() == mList.get(i).getNetCineVarCollection()) {
                        index = i;
                    }
                }
                adapter.selectPosition(allItems, position);
                PlayPositionEvent loadPositionEvent = new PlayPositionEvent(index);
                EventBus.getInstance().post(loadPositionEvent);
            }
        });

        contentView.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TextView's enabled flag doubles as the sort state; each tap flips it and
                // swaps the label text.
                if(sortText.isEnabled()) {
                    sortText.setEnabled(false);
                    sortText.setText(AppContext2.getContext().getResources().getString(R.string.str_order));
                } else {
                    sortText.setEnabled(true);
                    sortText.setText(AppContext2.getContext().getResources().getString(R.string.str_reverse_order));
                }
                // Reverses in place and redraws, then jumps back to the top of the grid.
                Collections.reverse(allItems);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });

        // 设置视图
        this.setContentView(contentView);
        // 设置宽、高
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹框可触摸, 点外部隐藏弹框
        this.setTouchable(true);
        // Taps outside the popup dismiss it.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // 设置动画
        this.setAnimationStyle(R.style.pop_shop_anim);
        // 设置背景
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background));
        // At this point allItems is still in mList order, so position2 selects the same episode
        // that was checked above.
        adapter.selectPosition(allItems, position2);
        // 滚动到当前选中项
        recyclerView.scrollToPosition(position2);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Calculate the anchor view's position on the screen.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int anchorBottom = rect.bottom;
        // Set the height of the PopupWindow to not exceed the screen
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int popupHeight = screenHeight - anchorBottom + 100;
        this.setHeight(popupHeight);
        super.showAsDropDown(anchor);
    }

    public void showAsDropDownWithOffset(View anchorView, int xOffset, int yOffset) {
        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);

        // The anchor's context must be an Activity; otherwise the cast throws ClassCastException.
        Activity activity = (Activity) anchorView.getContext();
        Rect decorViewRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(decorViewRect);
        // Unlike showAsDropDown, the height is the space from the anchor's bottom to the bottom of
        // the visible display frame, with no extra margin; e.g. frame bottom 2200 and anchor
        // bottom 700 give 1500.
        int heightAvailable = decorViewRect.bottom - rect.bottom;

        this.setHeight(heightAvailable);

        // 调用父类方法显示弹窗
        super.showAsDropDown(anchorView, xOffset, yOffset);
    }
}
