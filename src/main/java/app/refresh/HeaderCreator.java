/*
 * Factory contract that builds the refresh header for a given context and refresh layout.
 */
package app.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface HeaderCreator {
    RefreshHeader createHeader(Context context, RefreshLayout layout);
}
