/*
 * Binds one collection cell: the cover image, the title and a checkbox overlay shown only in edit
 * mode, drawn checked or unchecked from the listener's selection. The adapter calls accept with
 * the presenter, the item and its position, and the holder stores them. Its click handler then
 * reports image taps to onItemClick and checkbox taps to toggleSelect, both with the bound item's
 * id.
 */
package ve.cli.tc.utf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import image.ImageLoader2;

import app.util.TriConsumer;

import ve.cli.model.VodItem2;
import ve.cli.widget.image.ItemImageView;

import app.text.AppContext2;
import ve.cli.tc.pagecallback.PageCallbacks;

/**
 * 收藏
 */
public class CollectionViewHolder extends RecyclerView.ViewHolder implements TriConsumer<PageCallbacks.ViewListener, VodItem2, Integer>, View.OnClickListener {
    protected View view;
    protected PageCallbacks.ViewListener listener;
    /**
     * Position from the last bind; clicks report this value rather than looking it up again.
     */
    protected Integer position;

    private VodItem2 item;
    private ItemImageView img_item;
    private ImageView box_count;
    private TextView tv_name;

    public CollectionViewHolder(View view) {
        super(view);
        this.view = view;
        img_item = (ItemImageView) view.findViewById(R.id.item_img);
        box_count = (ImageView) view.findViewById(R.id.box_count);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
    }


    @Override
    public void accept(PageCallbacks.ViewListener listener, VodItem2 item, Integer position) {
        this.listener = listener;
        this.position = position;
        // A null item skips binding, though the listener and position are still updated.
        if (null != item) {
            this.item = item;
            bindItem(listener, item);
        }
    }


    /**
     * 绑定
     */
    public void bindItem(final PageCallbacks.ViewListener listener, final VodItem2 item) {
        if (null == item) {
            return;
        }
        // The checkbox appears only while the listener reports edit mode.
        if (null != this.listener) {
            box_count.setVisibility(this.listener.isEditing() ? View.VISIBLE : View.GONE);
        }
        Drawable drawable;
        // The id is compared as a string, matching how the presenter stores selected ids.
        if (this.listener.isSelected(String.valueOf(item.getNetCineVarId()))) {
            drawable = ContextCompat.getDrawable(AppContext2.get(), R.drawable.ic_mine_history_selector);
        } else {
            drawable = ContextCompat.getDrawable(AppContext2.get(), R.drawable.ic_feedback_item_unselector);
        }
        box_count.setImageDrawable(drawable);
        box_count.setOnClickListener(this);

        // The default video drawable serves as both placeholder and error image.
        ImageLoader2.load(view.getContext(),
                item.getNetCineVarVod_pic(),
                R.drawable.ic_video_default,
                R.drawable.ic_video_default,
                img_item, false
        );
        img_item.setOnClickListener(this);
        tv_name.setText(item.getNetCineVarVod_name());
    }


    /**
     * 绑定点击事件
     */
    @Override
    public void onClick(View v) {
        // Image taps go to onItemClick, which opens the video or toggles selection depending on
        // edit mode; checkbox taps toggle selection directly.
        if (v == img_item) {
            if (listener != null) {
                listener.onItemClick(String.valueOf(item.getNetCineVarId()), this.position);
            }
        }
        if (v == box_count) {
            if (listener != null) {
                listener.toggleSelect(String.valueOf(item.getNetCineVarId()), this.position);
            }
        }
    }
}
