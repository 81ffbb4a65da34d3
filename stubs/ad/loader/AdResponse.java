// Stand-in for the yk ad SDK's per-source loader of a placement: its load settings and position in the source list.
package ad.loader;

import org.json.JSONArray;

public class AdResponse {
    public int loadTimeout;
    public boolean refreshAdCache;
    public int index;
    public JSONArray adList;

    public void setLoadTimeOut(int loadTimeout) {
        this.loadTimeout = loadTimeout;
    }

    public void setRefreshAdCache(boolean refreshAdCache) {
        this.refreshAdCache = refreshAdCache;
    }

    public void loadAd() {
    }

    public void startLoadData(Integer index, JSONArray adList) {
        this.index = index;
        this.adList = adList;
    }
}
