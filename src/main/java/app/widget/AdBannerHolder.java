/*
 * Runs a banner carousel that turns pages by itself, in a ViewPager that fills this frame.
 * setBanners copies the list (reversed for right-to-left), binds the ad views, installs a fresh
 * adapter and restarts the timer. The adapter builds each page on demand, either reusing the
 * banner's own ad view or making an image page with Glide and an optional title. The turn runnable
 * reposts itself every TURN_MS only while the view is attached: attaching starts it and detaching
 * removes it.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.splash2.RotationBannerHolder;
import ve.cli.model.AdItem;
import ve.cli.util.ScreenUtils;

/**
 * Banner carousel: image pages with an optional title, and ad pages shown by their RotationBannerHolder.
 * Pages turn by themselves; in right-to-left layouts the list runs reversed and positions count in that order.
 */
public class AdBannerHolder extends FrameLayout {

    /**
     * Delay in milliseconds between automatic turns, and before the first turn after attach or
     * setBanners.
     */
    private static final long TURN_MS = 4000;

    public interface OnBannerClickListener {
        void onBannerClick(int position, Banner banner);
    }

    /**
     * Data for one page. A non-null adView makes it an ad page, and the image fields are then
     * ignored; otherwise imageUrl, title, showTitle and clickable shape the image page.
     */
    public static class Banner {
        public final AdItem ad;
        public final RotationBannerHolder adView;
        public final String imageUrl;
        public final String updateTime;
        public final String title;
        public final boolean showTitle;
        public final boolean clickable;

        public Banner(AdItem ad, RotationBannerHolder adView, String imageUrl, String updateTime, String title, boolean showTitle, boolean clickable) {
            this.ad = ad;
            this.adView = adView;
            this.imageUrl = imageUrl;
            this.updateTime = updateTime;
            this.title = title;
            this.showTitle = showTitle;
            this.clickable = clickable;
        }
    }

    protected final ViewPager pager;
    /**
     * The adapter's backing list. Positions passed to the listener index this copy, so in
     * right-to-left layouts position 0 is the caller's last banner.
     */
    private final List<Banner> banners = new ArrayList<>();
    private OnBannerClickListener listener;
    /**
     * Moves one page in reading order and wraps around. In right-to-left layouts the step is count
     * - 1, which modulo count goes back one page: with 4 banners at page 0, (0 + 3) % 4 = 3. With
     * zero or one banner no turn happens, but the runnable still reposts, so the loop keeps
     * running while attached.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = banners.size();
            if (count > 1) {
                int step = ScreenUtils.isRtl() ? count - 1 : 1;
                pager.setCurrentItem((pager.getCurrentItem() + step) % count, true);
            }
            postDelayed(this, TURN_MS);
        }
    };

    public AdBannerHolder(Context context) {
        this(context, null);
    }

    public AdBannerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBanners(List<Banner> list, OnBannerClickListener listener) {
        this.listener = listener;
        banners.clear();
        // The elements are copied into the internal list, so the caller's own list is never
        // reversed in place.
        banners.addAll(list);
        if (ScreenUtils.isRtl()) {
            Collections.reverse(banners);
        }
        // Ad views are bound once per setBanners, before any page exists; instantiateItem only
        // re-adds the already bound view.
        for (Banner banner : banners) {
            if (banner.adView != null) {
                banner.adView.bind(banner.ad);
            }
        }
        // A new adapter each time makes the pager drop its old pages and ask for every page again.
        pager.setAdapter(new BannerAdapter());
        // In right-to-left layouts the start is the last index, which after the reverse is the
        // caller's first banner.
        pager.setCurrentItem(ScreenUtils.isRtl() ? banners.size() - 1 : 0, false);
        // Clearing any pending turn keeps a single timer. It is reposted here only if already
        // attached, because onAttachedToWindow starts it otherwise.
        removeCallbacks(turn);
        if (isAttachedToWindow()) {
            postDelayed(turn, TURN_MS);
        }
    }

    public List<Banner> getBanners() {
        // Returns the live internal list in display order (reversed for right-to-left), not a
        // copy.
        return banners;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first means a repeated attach never leaves two turn loops queued.
        removeCallbacks(turn);
        postDelayed(turn, TURN_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the runnable from reposting itself while the view is off
        // screen.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns each page view as its own key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Banner banner = banners.get(position);
            View page;
            if (banner.adView != null) {
                // A view can have only one parent. An ad view still held by an earlier page or
                // another container is detached first, so addView below does not throw.
                if (banner.adView.getParent() != null) {
                    ((ViewGroup) banner.adView.getParent()).removeView(banner.adView);
                }
                page = banner.adView;
            } else {
                // Image pages are built anew on each call and dropped by destroyItem. The default
                // image shows while loading and also replaces a failed load.
                FrameLayout frame = new FrameLayout(container.getContext());
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frame.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                Glide.with(image).load(banner.imageUrl).placeholder(R.drawable.ic_video_default).error(R.drawable.ic_video_default).into(image);
                // The title appears only when requested and non-empty. It is white, single-line,
                // padded 8dp on each side and pinned to the bottom of the page.
                if (banner.showTitle && banner.title != null && !banner.title.isEmpty()) {
                    TextView title = new TextView(container.getContext());
                    title.setText(banner.title);
                    title.setTextColor(0xffffffff);
                    title.setSingleLine(true);
                    int pad = ScreenUtils.dp(container.getContext(), 8);
                    title.setPadding(pad, pad, pad, pad);
                    frame.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
                // Banners that are not clickable get no click handler. The listener field is read
                // at tap time, so the most recently set listener is the one called, while position
                // is the index at build time.
                if (banner.clickable) {
                    frame.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onBannerClick(position, banner);
                        }
                    });
                }
                page = frame;
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only removes the page from the pager; a reused ad view is added again on the next
            // instantiateItem.
            container.removeView((View) object);
        }
    }
}
