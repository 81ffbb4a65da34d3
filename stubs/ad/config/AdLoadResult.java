// Stand-in for the yk ad SDK's third-banner source result (its view).
package ad.config;

import android.view.View;

public class AdLoadResult extends result.AdLoadResult {
    public View view;
}
