/*
 * Shows an episode list in a side panel, marks the current episode, and lets the user reverse the
 * order or pick an episode. The constructor marks the current index in the caller's list, copies
 * the items into its own display list and scrolls to that index. Picking an item closes the panel
 * and posts a PlayPositionEvent on EventBus. That event carries the item's index in the caller's
 * original order, so a reversed display does not change the index sent. The sort toggle reverses
 * only the display list.
 */
package app.video.dialog;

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

import app.text.AppContext2;
import ve.cli.model.EpisodeItem;
import log.Logger2;
import bus.EventBus;
import event.PlayPositionEvent;

public class VarietySetNumPopup extends PopupWindow {
    private RecyclerView listView;
    private TextView sortView;
    private List<EpisodeItem> items = new ArrayList<>();
    public VarietyAdapter2 adapter;

    public VarietySetNumPopup(Context context, List<EpisodeItem> list, String title, String sourceName, int currentPosition) {
        super(context);
        Logger2.log("ffffffffff", "VideoDetailLandVarietySetNumPop");
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_variety_land_set_num, null);

        listView = (RecyclerView) view.findViewById(R.id.rv_list);
        sortView = (TextView) view.findViewById(R.id.tv_sort);
        listView.setLayoutManager(new LinearLayoutManager(context));

        // This sets the check flags on the caller's own EpisodeItem objects, so only
        // currentPosition ends up checked, and both lists see it.
        for (int i = 0; i < list.size(); i++) {
            if (currentPosition == i) {
                list.get(i).setNetCineVarIsCheck(true);
            } else {
                list.get(i).setNetCineVarIsCheck(false);
            }
        }

        // A separate list that holds the same items, so reversing it leaves list in its original
        // order for the index lookup on click.
        items.addAll(list);
        adapter = new VarietyAdapter2(context, items, title);
        listView.setAdapter(adapter);
        listView.scrollToPosition(currentPosition);
        adapter.setClickListener(new VarietyAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dismiss();
                // Stays 0 if no item matches; if several items share the clicked item's collection
                // value, the last match wins. With 10 episodes reversed, tapping row 0 picks the
                // item at original index 9, so 9 is posted.
                int realIndex = 0;
                Logger2.log("netCineFunitemClick", "netCineFunitemClick");
                // Map the clicked item back to its index in the original (unsorted) list
                for (int i = 0; i < list.size(); i++) {
                    Logger2.log("netCineFunitemClick", "netCineFunitemClick" + items.get(position).getNetCineVarCollection());
                    Logger2.log("netCineFunitemClick", "netCineFunitemClick" + list.get(i).getNetCineVarCollection());
                    if (items.get(position).getNetCineVarCollection() == list.get(i).getNetCineVarCollection()) {
                        realIndex = i;
                    }
                }
                Logger2.log("netCineFunitemClick", "position:" + realIndex);
                // The check mark is placed by display position, in the list that may be reversed.
                adapter.setCheckedPosition(items, position);
                EventBus.getDefault().post(new PlayPositionEvent(realIndex));
            }
        });

        View sortLayout = view.findViewById(R.id.ll_sort);
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enabled state of sortView serves as the order flag, flipped on every tap.
                if (sortView.isEnabled()) {
                    sortView.setEnabled(false);
                    sortView.setText(AppContext2.getContext().getResources().getString(R.string.str_order));
                } else {
                    sortView.setEnabled(true);
                    sortView.setText(AppContext2.getContext().getResources().getString(R.string.str_reverse_order));
                }
                Collections.reverse(items);
                adapter.notifyDataSetChanged();
                // The rows are rebound in the new order and the list returns to the top.
                listView.scrollToPosition(0);
            }
        });

        setContentView(view);
        // The width wraps the content, so the panel covers only part of the screen width.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // The height is the screen height minus the anchor's visible bottom, plus 100 pixels.
        this.setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100);
        super.showAsDropDown(parent);
    }
}
