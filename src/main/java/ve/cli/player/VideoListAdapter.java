/*
 * Binds a list of VodStreamInfo items to full-height rows, each inflated from item_tik_tok with a
 * TikTokController and an ad container. Items of type 1 show the single ad view set through
 * setAdView. All other items show the player with a black cover and title, and their skip button
 * passes the item's vod id to the registered OnVideoClickListener. Each holder stores the position
 * it was last bound to.
 */
package ve.cli.player;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.VodStreamInfo;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    private List<VodStreamInfo> videos;

    private VideoListAdapter.OnVideoClickListener clickListener;

    /**
     * Only one ad view is shared by all ad rows. While it is null, ad rows show an empty
     * container.
     */
    private View adView = null;

    public VideoListAdapter(List<VodStreamInfo> videos) {
        this.videos = videos;
    }

    public void onBindViewHolder(@NonNull final VideoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final VodStreamInfo video = videos.get(position);

        if (video.netCineVarType == 1) {
            holder.playerView.setVisibility(View.GONE);
            holder.adContainer.setVisibility(View.VISIBLE);
            // Recycled holders may still hold an earlier ad, so the container is cleared first.
            holder.adContainer.removeAllViews();
            if (adView != null) {
                // A view can have only one parent, so the old container is emptied first. The ad
                // therefore moves to the most recently bound ad row.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeAllViews();
                }
                holder.adContainer.addView(adView);
            }
        } else {
            holder.playerView.setVisibility(View.VISIBLE);
            holder.adContainer.setVisibility(View.GONE);
            // Loads a black color into the cover and uses black as the placeholder.
            Glide.with(holder.itemView.getContext()).load(R.color.black).placeholder(R.color.black).into(holder.coverImage);
            holder.titleText.setText(video.netCineVarListVod_name);

            // The listener captures the item bound now, and rebinding the holder replaces it.
            holder.skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, skip taps are ignored.
                    if (clickListener != null)
                        clickListener.onVideoClick(video.getNetCineVarListVod_id());
                }
            });
        }


        // Stored so that onViewDetachedFromWindow can find the item later.
        holder.position = position;

    }

    @NonNull
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new VideoViewHolder(view);
    }


    public int getItemCount() {
        // A null list shows zero rows.
        return videos != null ? videos.size() : 0;
    }


    public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Reads the item at the position stored during binding.
        VodStreamInfo videoInfo = videos.get(holder.position);
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public TikTokController playerView;
        public TextView titleText;
        public ImageView coverImage;
        public SeekBar volumeSeekBar;
        public int position;
        public FrameLayout container;

        public TextView skipButton;

        public FrameLayout adContainer;

        public VideoViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.tiktok_View);
            // The title, cover and volume bar are looked up inside the player view, while the
            // container, skip button and ad slot come from the whole item.
            titleText = playerView.findViewById(R.id.tv_title);
            coverImage = playerView.findViewById(R.id.iv_thumb);
            volumeSeekBar = playerView.findViewById(R.id.seekBarVolume);
            container = itemView.findViewById(R.id.container);

            skipButton = itemView.findViewById(R.id.bt_skip);
           adContainer = itemView.findViewById(R.id.ad);


            // Tags the item view with its holder so the holder can be recovered from the view.
            itemView.setTag(this);
        }
    }

    public void setOnVideoClickListener(VideoListAdapter.OnVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnVideoClickListener {
        /**
         * Receives the vod id of the item whose skip button was tapped.
         */
        void onVideoClick(int vodId);
    }


}
