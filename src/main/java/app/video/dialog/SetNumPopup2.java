/*
 * Shows a four-column grid of episodes in a side popup, lets the user tap one to play it, and can
 * flip the episode order. The constructor marks the item at viewType as checked and copies the
 * items into allList. It then sets up the grid adapter and the window, and wires the tap and sort
 * handlers. A tap maps the tapped item in allList back to its index in the caller's list, because
 * sorting reverses only the copy, and posts that index as a PlayPositionEvent on EventBus.
 * showAsDropDown sizes the popup from the anchor's position before showing it.
 */
package app.video.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bus.EventBus;
import app.text.AppContext2;
import app.text.TextUtil;
import decoration.SpacingItemDecoration;
import event.PlayPositionEvent;
import log.Logger2;
import ve.cli.model.EpisodeItem;

public class SetNumPopup2 extends PopupWindow {

    private List<EpisodeItem> showList = new ArrayList<>();
    private List<EpisodeItem> allList = new ArrayList<>();
    private TextView sortTxt;
    public EpisodeAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * viewType is used as the index of the current episode, both for the check flags and for the
     * initial scroll.
     */
    public SetNumPopup2(Context context, List<EpisodeItem> list, int viewType) {
        super(context);
        Logger2.log("ffffffffff", "videoDetailLandTvAndComicSetNumPop");
        View v = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_land_tv_set_num, null);
        recyclerView = v.findViewById(R.id.rv_list);
        sortTxt = v.findViewById(R.id.tv_sort);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) context.getResources().getDimension(R.dimen.dp_2), context));

        // The flags are set on the caller's item objects. allList later holds those same objects,
        // so both lists see them.
        for (int i = 0; i < list.size(); i++) {
            if (viewType == i) {
                list.get(i).setNetCineVarIsCheck(true);
            } else {
                list.get(i).setNetCineVarIsCheck(false);
            }
        }

        // allList is a separate list holding the same items, so reversing it leaves the caller's
        // order in list untouched.
        allList.addAll(list);
        adapter = new EpisodeAdapter(context, showList);
        recyclerView.setAdapter(adapter);

        this.setContentView(v);
        // 设置PopupWindow的View
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        // 设置PopupWindow弹出窗体可点击
        this.setOutsideTouchable(true);
        // Not focusable, so the popup does not take key focus from the window beneath. With the
        // background drawable set below, the outside-touchable setting lets a touch outside
        // dismiss it.
        this.setFocusable(false);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));

        this.getContentView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                );// 不显示虚拟按键
        // Measuring with unspecified size makes the content's measured size available before the
        // window is shown.
        v.measure(0, 0);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.update();
        // 更新popupwindow的状态

        adapter.updateSelection(allList, viewType);
        // Scrolls so the checked episode is on screen when the popup opens.
        recyclerView.scrollToPosition(viewType);
        //点击剧集
        adapter.setItemClickListener(new EpisodeAdapter.OnEpisodeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Dismisses before the path check, so tapping an item whose path is null or empty
                // closes the popup and does nothing else.
                dismiss();
                Logger2.log("netCineFunitemClick", "netCineFunitemClick");
                if (TextUtil.isNullOrEmpty(allList.get(position).getNetCineVarVod_path())) {
                    return;
                }

                // Finds the index in list of the item whose collection value matches the tapped
                // one. The last match wins, and 0 is used when none matches. Example: with ten
                // episodes after one reversal, tapping cell 0 picks the item that was originally
                // last, which matches at list index 9, so PlayPositionEvent(9) is posted.
                int pos = 0;
                for (int i = 0; i < list.size(); i++) {
                    Logger2.log("netCineFunitemClick", "netCineFunitemClick" + allList.get(position).getNetCineVarCollection());
                    Logger2.log("netCineFunitemClick", "netCineFunitemClick" + list.get(i).getNetCineVarCollection());
                    if (allList.get(position).getNetCineVarCollection() == list.get(i).getNetCineVarCollection()) {
                        pos = i;
                    }

                }
                Logger2.log("netCineFunitemClick", "position:" + pos);
                adapter.updateSelection(allList, position);
                EventBus.getDefault().post(new PlayPositionEvent(pos));

            }
        });

        //排序
        v.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enabled state of sortTxt doubles as the current order flag. Each tap flips
                // it and swaps the label between the order and reverse-order strings.
                if (sortTxt.isEnabled()) {
                    sortTxt.setEnabled(false);
                    sortTxt.setText(AppContext2.getContext().getResources().getString(R.string.str_order));
                } else {
                    sortTxt.setEnabled(true);
                    sortTxt.setText(AppContext2.getContext().getResources().getString(R.string.str_reverse_order));
                }
                // tempList is the same object as allList, so the reverse happens in place and
                // later taps index the new order.
                List<EpisodeItem> tempList = allList;
                Collections.reverse(tempList);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });
    }



    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // Height is the space below the anchor's visible bottom plus 100 pixels, replacing the
        // MATCH_PARENT set in the constructor. Example: a 2000-pixel-tall display and an anchor
        // ending at 1400 give 600 + 100 = 700.
        int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        this.setHeight(h + 100);
        super.showAsDropDown(parent);
    }
}
