package app.refresh;

import android.content.Context;

import refreshlayout.RefreshFooter;
import refreshlayout.RefreshLayout;

/**
 * Builds a RefreshFooter for the given layout. The layout is passed in, so one creator can serve
 * several layouts.
 */
public interface FooterCreator {
    RefreshFooter createFooter(Context context, RefreshLayout layout);
}
