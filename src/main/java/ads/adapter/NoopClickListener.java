/*
 * A View.OnClickListener that ignores every click.
 */
package ads.adapter;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
