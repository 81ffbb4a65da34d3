/*
 * Factory contract that builds the refresh footer for a given context and refresh layout.
 */
package app.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface FooterCreator {
    RefreshFooter createFooter(Context context, RefreshLayout layout);
}
