/*
 * Fills one video row from a VideoInfo and forwards taps on it. accept stores the listener,
 * position and item and then calls bindItem. bindItem picks the badge, and either a score or an
 * episode count by type_pid. It also builds director, actor, year and tag labels with the
 * text_unknow fallback, loads the poster and sets visibility. onClick sends the stored item to the
 * listener, which in this package is VideoMorePresenter.
 */
package ve.cli.tc.actioncallback;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import app.text.TextUtil;
import app.util.TriConsumer;
import ve.cli.widget.image.ItemImageView;

import image.ImageLoader2;

import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;

public class VideoViewHolder extends RecyclerView.ViewHolder implements TriConsumer<ActionCallbacks.ResultListener, VideoInfo, Integer>, View.OnClickListener {
    /**
     * Only replaced when icon_type is 1 or 2; for icon_type 0 the cover view is hidden, so
     * whatever it held does not show.
     */
    public Drawable badge;
    protected View rootView;
    protected ActionCallbacks.ResultListener listener;
    protected Integer position;
    /**
     * Kept so onClick can report which video was tapped. It may be null when accept received no
     * item.
     */
    protected VideoInfo item;
    protected ImageView coverView;
    protected ItemImageView picture;
    protected TextView scoreView;
    protected TextView nameView;
    protected TextView yearView;
    protected TextView areaView;
    protected TextView actorView;
    protected TextView directorView;
    protected TextView tagView;
    protected TextView numView;
    private SpannableString titleSpan;
    /**
     * These label strings live on the holder and are overwritten on each bind rather than rebuilt
     * per call.
     */
    private String collectionText = "";
    private String directorText = "";
    private String actorText = "";
    private String areaText = "";
    private String yearText = "";
    private String tagText = "";

    public VideoViewHolder(View view) {

        super(view);

        rootView = view;

        coverView = rootView.findViewById(R.id.iv_cover);
        picture = rootView.findViewById(R.id.item_img);
        scoreView = rootView.findViewById(R.id.tv_score);
        nameView = rootView.findViewById(R.id.tv_vod_name);
        yearView = rootView.findViewById(R.id.tv_year);
        areaView = rootView.findViewById(R.id.tv_area);
        actorView = rootView.findViewById(R.id.tv_actor);
        numView = rootView.findViewById(R.id.tv_num);
        tagView = rootView.findViewById(R.id.tv_tag);
        directorView = rootView.findViewById(R.id.tv_director);

        rootView.setOnClickListener(this);
    }

    @Override
    public void accept(ActionCallbacks.ResultListener listener, VideoInfo item, Integer position) {
        this.listener = listener;
        this.position = position;
        this.item = item;
        // A null item skips binding, and the stored null item is what a tap on this row then
        // sends.
        if (item != null) {
            bindItem(listener, item);
        }
    }

    public void bindItem(ActionCallbacks.ResultListener listener, VideoInfo item) {
        if (item == null) return;

        // Icon type 1 uses the hot-play badge and type 2 the high-score badge.
        if (item.getNetCineVarIcon_type() == 1) {
            badge = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_video_hot_play);
        } else if (item.getNetCineVarIcon_type() == 2) {
            badge = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_video_high_score);
        }
        // Type 1 shows only the score, formatted by SignUtils.formatScore, and skips it when the
        // score is null or empty.
        if (item.getNetCineVarType_pid() == 1) {
            if (!TextUtil.isNullOrEmpty(item.getNetCineVarVod_douban_score()))
                scoreView.setText(SignUtils.formatScore(item.getNetCineVarVod_douban_score()));
        } else if (item.getNetCineVarType_pid() == 2 || item.getNetCineVarType_pid() == 4) {
            // For types 2 and 4, a finished series (isend 1) shows its total followed by
            // text_colections. Otherwise the current serial is formatted into text_up_colections.
            if (item.getNetCineVarVod_isend() == 1) {
                numView.setText(item.getNetCineVarVod_total() + AppContext2.get().getResources().getString(R.string.text_colections));
            } else {
                numView.setText(AppContext2.get().getResources().getString(R.string.text_up_colections, item.getNetCineVarVod_serial()));
            }
        } else {
            collectionText = "" + item.getNetCineVarCollection_new_title();
        }
        // A null or empty director becomes the director label plus text_unknow, for example
        // "<director label> : <unknown text>".
        if (TextUtil.isNullOrEmpty(item.getNetCineVarVod_director())) {
            directorText = AppContext2.get().getResources().getString(R.string.text_director) + " : " + AppContext2.get().getResources().getString(R.string.text_unknow);
        } else {
            directorText = AppContext2.get().getResources().getString(R.string.text_director) + " : " + item.getNetCineVarVod_director();
        }
        if (TextUtil.isNullOrEmpty(item.getNetCineVarVod_actor())) {
            actorText = AppContext2.get().getResources().getString(R.string.text_actor) + " : " + AppContext2.get().getResources().getString(R.string.text_unknow);
        } else {
            actorText = AppContext2.get().getResources().getString(R.string.text_actor) + " : " + item.getNetCineVarVod_actor();
        }
        // Year and tag fall back to text_unknow alone, with no label prefix.
        if (TextUtil.isNullOrEmpty(item.getNetCineVarVod_year())) {
            yearText = AppContext2.get().getResources().getString(R.string.text_unknow);
        } else {
            yearText = item.getNetCineVarVod_year();
        }
        if (TextUtil.isNullOrEmpty(item.getNetCineVarVod_tag())) {
            tagText = AppContext2.get().getResources().getString(R.string.text_unknow);
        } else {
            tagText = item.getNetCineVarVod_tag();
        }
        // The default video drawable serves both as placeholder and as the image shown on load
        // failure.
        ImageLoader2.loadImage(itemView.getContext(), item.getNetCineVarVod_pic(), R.drawable.ic_video_default, R.drawable.ic_video_default, picture, false);
        coverView.setVisibility(item.getNetCineVarIcon_type() == 0 ? View.GONE : View.VISIBLE);
        coverView.setBackground(badge);
        nameView.setText(item.getNetCineVarVod_name());
        tagView.setText(tagText);
        actorView.setText(actorText);
        areaView.setText(areaText);
        yearView.setText(yearText);
        // Type 1 rows show the score and hide the count; every other type shows the count and
        // hides the score.
        numView.setVisibility(item.getNetCineVarType_pid() == 1 ? View.GONE : View.VISIBLE);
        scoreView.setVisibility(item.getNetCineVarType_pid() == 1 ? View.VISIBLE : View.GONE);
        directorView.setText(directorText);
    }

    @Override
    public void onClick(View v) {
        // Taps before any bind, when no listener is set yet, do nothing.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
