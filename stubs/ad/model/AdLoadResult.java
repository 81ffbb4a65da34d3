// Stand-in for the yk ad SDK's loaded source result (its view).
package ad.model;

import android.view.View;

public class AdLoadResult extends result.AdLoadResult {
    public View adView;
}
