// Stand-in for the yk ad SDK's third-banner host: its load listener and listener hub.
package ad.loader;

import ad.ui.AdLoadListener2;

public class AdListener2 {
    public AdLoadListener2 loadListener;
    public final AdErrorHandler handler = new AdErrorHandler();
}
