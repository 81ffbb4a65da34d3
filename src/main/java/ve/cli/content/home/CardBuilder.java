/*
 * Builds card-style browsing views in code and holds no state between calls. Film grids, a
 * two-column staggered list, video and rank cards, chips and titles are all sized in dp and
 * converted with the display density. populateFilmGrid and createTwoColumnList get each card width
 * from computeCardWidth, make the cover 1.43 times as tall, and wrap createVideoCard. That method
 * uses createTextView, createRoundedBackground, formatPlayCount and LabelLocalizer for its
 * overlays. populateFilmGrid finds its last tagged row inside the container it is given, so
 * repeated calls on one container continue one grid. Clicks are handed to the Consumer or Runnable
 * the caller passes in.
 */
package ve.cli.content.home;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritafen.carparking.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Consumer;

import image.ImageLoader2;
import ve.cli.model.VideoItem;

public abstract class CardBuilder {
    /**
     * Appends one card per non-null item to container, in horizontal rows of at most columns
     * cards; null items are skipped without leaving a gap. A partial last row from an earlier call
     * is filled before new rows start, so feeding the next page of items into the same container
     * continues the grid seamlessly.
     */
    public static void populateFilmGrid(Context context, LinearLayout container, List<VideoItem> items, int columns, Consumer<VideoItem> opener) {
        // Width and height are in dp: on a 360dp screen with 3 columns the width is 106 and the
        // cover height is round(106 × 1.43) = 152.
        int width = computeCardWidth(context, columns), height = Math.round(width * 1.43f);
        // Keep filling the last grid row left over from an earlier call
        LinearLayout currentRow = null;
        // Views not tagged as grid rows, such as headers the caller added, are passed over during
        // this backward scan.
        for (int j = container.getChildCount() - 1; j >= 0; j--) {
            View child = container.getChildAt(j);
            if (child instanceof LinearLayout && "s2_film_grid_row".equals(child.getTag())) {
                currentRow = (LinearLayout) child;
                break;
            }
        }
        for (VideoItem item : items) {
            // A new row starts when none exists yet or the current one already holds columns
            // cards. Rows keep LinearLayout's default horizontal orientation, so cards sit side by
            // side.
            if (item == null) continue; if (currentRow == null || currentRow.getChildCount() >= columns) {
                currentRow = new LinearLayout(context);
                currentRow.setTag("s2_film_grid_row");
                currentRow.setPadding(dpToPx(context, 10), 0, dpToPx(context, 10), 0);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                rowParams.bottomMargin = dpToPx(context, 23);
                container.addView(currentRow, rowParams);
            }
            VideoItem current = item;
            View card = createVideoCard(context, item, width, height, true, () -> opener.accept(current));
            // These params replace the ones createVideoCard set on the card root, with the same
            // width.
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(dpToPx(context, width), -2);
            // Only cards after the first in a row get the 11dp gap, matching the (columns - 1) ×
            // 11 subtracted in computeCardWidth; the 10dp padding on each side of the row accounts
            // for its 20.
            if (currentRow.getChildCount() > 0) cardParams.leftMargin = dpToPx(context, 11);
            currentRow.addView(card, cardParams);
        }
    }

    /**
     * Starts from a fresh vertical container, so no earlier row is reused.
     */
    public static LinearLayout createFilmGrid(Context context, List<VideoItem> items, int columns, Consumer<VideoItem> opener) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        populateFilmGrid(context, container, items, columns, opener);
        return container;
    }

    /**
     * Returns a card width in dp: the screen width in dp, minus 20 for row padding and 11 per gap,
     * split evenly and never below 72. For 360dp and 2 columns, (360 - 20 - 11) / 2 = 164.5 rounds
     * to 165; on a 200dp screen with 3 columns the result 53 is raised to 72.
     */
    public static int computeCardWidth(Context context, int columns) {
        float screenDp = context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
        return Math.max(72, Math.round((screenDp - 20f - (columns - 1) * 11) / columns));
    }

    /**
     * Centered grey text on a dark 8dp rounded background; unlike the chip and title helpers, the
     * text is not passed through LabelLocalizer.
     */
    public static TextView createEmptyChip(Context context, String text) {
        TextView chip = createTextView(context, text, 14, false, 0xFFC7C7C7);
        chip.setGravity(Gravity.CENTER); chip.setBackground(createRoundedBackground(0xFF292929, 8, context));
        return chip;
    }

    /**
     * Lays cards out in two equal-weight vertical columns. Each card goes to a column chosen from
     * estimated heights in dp rather than measured sizes, since nothing is laid out yet. Each
     * entry is the cover card plus an optional blurb of up to three lines.
     */
    public static LinearLayout createTwoColumnList(Context context, List<VideoItem> items, Consumer<VideoItem> opener) {
        LinearLayout container = new LinearLayout(context);
        container.setPadding(dpToPx(context, 8), dpToPx(context, 10), dpToPx(context, 8), 0);
        LinearLayout[] columnsViews = new LinearLayout[2]; int[] heights = new int[2];
        int width = computeCardWidth(context, 2);
        for (int j = 0; j < columnsViews.length; j++) {
            columnsViews[j] = new LinearLayout(context); columnsViews[j].setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1);
            if (j == 1) params.leftMargin = dpToPx(context, 10);
            container.addView(columnsViews[j], params);
        }
        for (VideoItem item : items) {
            // Each card goes into the column with the smaller estimated height
            if (item == null) continue; int index = heights[0] <= heights[1] ? 0 : 1;
            LinearLayout card = new LinearLayout(context); card.setOrientation(LinearLayout.VERTICAL);
            int height = Math.round(width * 1.43f); VideoItem current = item;
            card.addView(createVideoCard(context, item, width, height, true, () -> opener.accept(current)));
            // Recommendation text wins over the blurb; when both are empty, no text view is added
            // and the estimate gains nothing for it.
            String text = !TextUtils.isEmpty(item.getRecommendationText()) ? item.getRecommendationText() : item.getBlurb();
            int lines = 0;
            if (!TextUtils.isEmpty(text)) {
                TextView blurb = createTextView(context, text, 11, false, 0xFFBABABA);
                blurb.setMaxLines(3); blurb.setEllipsize(TextUtils.TruncateAt.END); blurb.setPadding(0, dpToPx(context, 5), 0, 0);
                card.addView(blurb);
                // The estimate assumes about 23 characters and 15dp per line, capped at the three
                // lines shown: 50 characters give (50 + 22) / 23 = 3 lines, 45dp, and 10
                // characters give 1 line, 15dp.
                lines = Math.min(3, (text.length() + 22) / 23) * 15;
            }
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
            cardParams.bottomMargin = dpToPx(context, 16); columnsViews[index].addView(card, cardParams);
            // Adds the cover height, a flat 60 for what sits below it, and the blurb estimate;
            // with equal totals the next card goes to the left column.
            heights[index] += height + 60 + lines;
        }
        return container;
    }

    /**
     * Builds a vertical card: a rounded cover with the image and up to three overlays, then
     * optionally a two-line title and the first tag. item may be null, which leaves the default
     * image and no overlays. opener must be non-null because the click listener calls run on it
     * unconditionally.
     */
    public static View createVideoCard(Context context, VideoItem item, int widthDp, int heightDp, boolean metaVisible, Runnable opener) {
        LinearLayout root = new LinearLayout(context); root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(context, widthDp), -2));
        FrameLayout cover = new FrameLayout(context);
        // Clipping to the outline trims the image and overlays to the rounded background's
        // corners.
        cover.setBackground(createRoundedBackground(0xFF242424, 5, context)); cover.setClipToOutline(true);
        ImageView image = new ImageView(context);
        // The default drawable is set first so the cover is not blank when there is no URL to
        // load.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP); image.setImageResource(R.drawable.ic_video_default);
        cover.addView(image, new FrameLayout.LayoutParams(-1, -1));
        // getCover is used only when the portrait cover URL is null or empty.
        String url = item == null ? null : !TextUtils.isEmpty(item.getPortraitCover()) ? item.getPortraitCover() : item.getCover();
        if (!TextUtils.isEmpty(url)) ImageLoader2.load(context, url, R.drawable.ic_video_default, R.drawable.ic_video_default, image, false);
        if (item != null && !TextUtils.isEmpty(item.labelText())) {
            String label = item.labelText(); TextView tag = createTextView(context, LabelLocalizer.localize(context, label), 11, true, 0xFFFFFFFF);
            tag.setPadding(dpToPx(context, 5), dpToPx(context, 2), dpToPx(context, 5), dpToPx(context, 2));
            // The color is chosen from the raw label, matched case-insensitively against "new",
            // while the shown text is localized; any other label gets the red background.
            tag.setBackground(createRoundedBackground(label.equalsIgnoreCase("new") ? 0xFF00B66D : 0xFFFC6370, 5, context));
            cover.addView(tag, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.LEFT));
        }
        if (item != null && item.getBadge() != null && !TextUtils.isEmpty(item.getBadge().getText())) {
            TextView badge = createTextView(context, LabelLocalizer.localize(context, item.getBadge().getText()), 10, true, 0xFFFFFFFF);
            badge.setPadding(dpToPx(context, 4), dpToPx(context, 2), dpToPx(context, 4), dpToPx(context, 2));
            badge.setBackground(createRoundedBackground(0xCC44332C, 4, context));
            cover.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT));
        }
        // The play count overlay appears only for values formatPlayCount accepts, such as "12.5k";
        // "0" or "1,200" show nothing.
        String views = formatPlayCount(item == null ? null : item.getPlayCount());
        if (views != null) {
            TextView badge = createTextView(context, "▷ " + views, 10, false, 0xFFFFFFFF);
            badge.setShadowLayer(dpToPx(context, 2), 0, dpToPx(context, 1), 0xFF000000);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.RIGHT);
            badgeParams.setMargins(0, 0, dpToPx(context, 5), dpToPx(context, 4));
            cover.addView(badge, badgeParams);
        }
        root.addView(cover, new LinearLayout.LayoutParams(-1, dpToPx(context, heightDp)));
        if (metaVisible) {
            TextView title = createTextView(context, item == null ? "" : item.getTitle(), 14, true, 0xFFE5E5E5);
            title.setMaxLines(2); title.setEllipsize(TextUtils.TruncateAt.END);
            // A fixed 42dp height with at most two lines keeps cards in a row the same height
            // whatever the title length.
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, dpToPx(context, 42));
            titleParams.topMargin = dpToPx(context, 5);
            root.addView(title, titleParams);
            // The tag line is left out when there is no non-blank tag; firstTag returns an empty
            // string for a null item.
            if (!firstTag(item).isEmpty()) {
                TextView tag = createTagChip(context, firstTag(item), false);
                tag.setTextColor(0xFFFC6370); tag.setTextSize(12);
                root.addView(tag, new LinearLayout.LayoutParams(-2, -2));
            }
        }
        root.setOnClickListener(view -> opener.run());
        return root;
    }

    /**
     * Builds a cover-only rank tile with a status chip, a rank number box and an optional play
     * count. Unlike createVideoCard, item is dereferenced directly and must not be null. The
     * tile's size comes from layout params the caller supplies.
     */
    public static View createRankCard(Context context, VideoItem item, int rank, Runnable opener) {
        FrameLayout card = new FrameLayout(context);
        card.setBackground(createRoundedBackground(0xFF242424, 5, context)); card.setClipToOutline(true);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP); image.setImageResource(R.drawable.ic_video_default);
        card.addView(image, new FrameLayout.LayoutParams(-1, -1));
        String url = TextUtils.isEmpty(item.getPortraitCover()) ? item.getCover() : item.getPortraitCover();
        if (!TextUtils.isEmpty(url)) ImageLoader2.load(context, url, R.drawable.ic_video_default, R.drawable.ic_video_default, image, false);
        // Ranks of 2 or less get the hot string on red; 3 and up get new on green. The resource
        // string goes through LabelLocalizer, which returns it unchanged unless it equals one of
        // its keys.
        TextView status = createTextView(context, LabelLocalizer.localize(context, context.getString(rank <= 2 ? R.string.s2_hot : R.string.s2_new)), 11, false, 0xFFFFFFFF);
        status.setPadding(dpToPx(context, 5), dpToPx(context, 1), dpToPx(context, 5), dpToPx(context, 1));
        status.setBackground(createRoundedBackground(rank <= 2 ? 0xFFFC6370 : 0xFF00B66D, 5, context));
        card.addView(status, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.LEFT));
        TextView number = createTextView(context, String.valueOf(rank), 12, false, 0xFFFFFFFF);
        // Ranks 1, 2 and 3 each get their own box color; every other rank shares a translucent
        // grey.
        number.setGravity(Gravity.CENTER); number.setBackground(createRoundedBackground(rank == 1 ? 0xFFEF5350 : rank == 2 ? 0xFFF5D547 : rank == 3 ? 0xFFF49A64 : 0xCC555555, 1, context));
        FrameLayout.LayoutParams rankParams = new FrameLayout.LayoutParams(dpToPx(context, 16), dpToPx(context, 14), Gravity.TOP | Gravity.LEFT);
        // The 16×14dp number box sits 66dp below the top-left corner, under the status chip.
        rankParams.topMargin = dpToPx(context, 66); card.addView(number, rankParams);
        String views = formatPlayCount(item.getPlayCount());
        if (views != null) {
            TextView badge = createTextView(context, "▷ " + views, 9, false, 0xFFFFFFFF);
            badge.setShadowLayer(dpToPx(context, 2), 0, dpToPx(context, 1), 0xFF000000);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.RIGHT);
            badgeParams.setMargins(0, 0, dpToPx(context, 5), dpToPx(context, 2));
            card.addView(badge, badgeParams);
        }
        card.setOnClickListener(view -> opener.run());
        return card;
    }

    /**
     * Active chips are bold white on the red background; inactive ones are regular grey on dark
     * grey. Text is localized and kept to one ellipsized line.
     */
    public static TextView createTagChip(Context context, String text, boolean active) {
        TextView chip = createTextView(context, LabelLocalizer.localize(context, text), 11, active, active ? 0xFFFFFFFF : 0xFFAAAAAA);
        chip.setSingleLine(true); chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setPadding(dpToPx(context, 6), dpToPx(context, 3), dpToPx(context, 6), dpToPx(context, 3));
        chip.setBackground(createRoundedBackground(active ? 0xFFFC6370 : 0xFF292929, 5, context));
        return chip;
    }

    public static TextView createSectionTitle(Context context, String text) {
        TextView title = createTextView(context, LabelLocalizer.localize(context, text), 19, true, 0xFFFFFFFF);
        title.setPadding(dpToPx(context, 8), dpToPx(context, 15), dpToPx(context, 8), dpToPx(context, 11));
        return title;
    }

    /**
     * Returns the first tag that is neither null nor blank, trimmed, or an empty string: tags
     * [null, "  ", " Revenge "] give "Revenge".
     */
    public static String firstTag(VideoItem item) {
        if (item == null || item.getTags() == null) return "";
        for (String tag : item.getTags()) if (tag != null && !tag.trim().isEmpty()) return tag.trim(); return "";
    }

    /**
     * Text size is in sp, setTextSize's default unit; null text becomes an empty string.
     */
    public static TextView createTextView(Context context, String text, float sp, boolean bold, int color) {
        TextView view = new TextView(context); view.setText(text == null ? "" : text); view.setTextColor(color);
        view.setTextSize(sp); view.setGravity(Gravity.CENTER_VERTICAL);
        if (bold) view.setTypeface(Typeface.DEFAULT, Typeface.BOLD); return view;
    }

    /**
     * radius is in dp and converted here, so callers pass the same value at any density.
     */
    public static GradientDrawable createRoundedBackground(int color, float radius, Context context) {
        GradientDrawable drawable = new GradientDrawable(); drawable.setColor(color);
        drawable.setCornerRadius(dpToPx(context, radius)); return drawable;
    }

    /**
     * Rounds to the nearest pixel: 11dp at density 2.75 is 30.25, giving 30.
     */
    public static int dpToPx(Context context, float value) { return Math.round(value * context.getResources().getDisplayMetrics().density); }

    // Only a positive number, optionally suffixed with k, m or b, is shown
    public static String formatPlayCount(String raw) {
        if (raw == null) return null; String t = raw.trim();
        // The pattern takes an optional leading plus, digits with an optional fraction or a bare
        // fraction, and at most one suffix; commas, minus signs and inner spaces fail.
        if (!t.matches("[+]?(?:[0-9]+(?:\\.[0-9]+)?|\\.[0-9]+)[kKmMbB]?")) return null;
        // Once the suffix is stripped, n always parses as a BigDecimal, because the pattern
        // admitted only plain decimal forms.
        String n = t.replaceFirst("[kKmMbB]$", "");
        // Returns the trimmed input unchanged, suffix and plus sign included: " 12.5k " gives
        // "12.5k", while "0.0m" is zero and gives null.
        return new BigDecimal(n).signum() > 0 ? t : null;
    }

}
