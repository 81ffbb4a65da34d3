/*
 * Turns the inherited banner pager into a card strip, so neighbouring pages show at the edges of
 * the current one.
 */
package app.cli.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.AdBannerHolder;

/** Banner carousel drawn as cards: the current page with the edges of its neighbours beside it. */
public class CardBannerView extends AdBannerHolder {

    public CardBannerView(Context context) {
        this(context, null);
    }

    public CardBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3.0 the inset is 72 px and the page margin is 24 px; integer division drops
        // any remainder.
        int inset = (int) (24 * getResources().getDisplayMetrics().density);
        pager.setClipToPadding(false);
        pager.setPadding(inset, 0, inset, 0);
        pager.setPageMargin(inset / 3);
    }
}
