/*
 * Completion callback for a bidding timeout that picks one result from a cache entry, the bidding
 * result and a backstop entry. It then hands that result to onBidResult or fails the load.
 * Finished loaders and loads started by a refresh are left untouched. The loader's timeoutCount is
 * raised under the loader's own lock.
 */
package ad.loader;

import ads.util.AdInfoFactory;
import ads.util.CompletionCallback;
import cache.AdInstanceFactory;
import cache.AdManager;
import com.yk.e.object.AdSdkStateCode;
import com.yk.e.util.AdLog;
import result.AdLoadResult;

public final class BidTimeoutHandler implements CompletionCallback {
    public final BaseAdLoader slice;

    public BidTimeoutHandler(BaseAdLoader loader) {
        slice = loader;
    }

    @Override // ads.util.CompletionCallback
    public final void onComplete() {
        // A finished loader needs no timeout handling, so nothing is logged, counted or fetched.
        if (this.slice.isFinished()) {
            return;
        }
        if (this.slice.fromRefresh) {
            AdLog.i("BaseSliceLoader", "bid time out from refresh");
            return;
        }
        AdManager manager = AdManager.getInstance();
        int adType = this.slice.getAdType();
        BaseAdLoader loader = this.slice;
        String slotId = loader.slotId;
        String slotInfo = loader.slotInfo;
        manager.getClass();
        String adKey = AdInfoFactory.getAdKey(slotInfo);
        AdInstanceFactory factory = AdManager.getCacheByType(adType);
        // Set to 1 when this type has no cache or its cache holds entries for this slot and key,
        // and to 0 when that cache is empty. Only the 0 case feeds the log below.
        int cacheStatus;
        if (factory == null) {
            AdLog.i("AdCacheRefreshUtils", "loadNextAd, adCache is null");
            cacheStatus = 1;
        } else if (factory.getCacheSize(slotId, adKey) == 0) {
            cacheStatus = 0;
        } else {
            cacheStatus = 1;
        }
        BaseAdLoader loader1 = this.slice;
        if (loader1.biddingData == null && cacheStatus == 0 && loader1.backstopCacheData == null) {
            AdLog.i("BaseSliceLoader", "ad cache is null");
        }
        BaseAdLoader loader2 = this.slice;
        synchronized (loader2) {
            loader2.timeoutCount++;
        }
        BaseAdLoader loader3 = this.slice;
        AdLoadResult cached;
        // A cache entry is fetched to compete with the bidding result only when readCacheList is
        // set.
        if (loader3.readCacheList) {
            AdInstanceFactory factory1 = loader3.getAdCache();
            BaseAdLoader loader4 = this.slice;
            cached = factory1.takeCacheData(loader4.slotId, loader4.slotInfo);
        } else {
            cached = null;
        }
        AdLog.i("BaseSliceLoader", "is read cache list, state = " + this.slice.readCacheList);
        BaseAdLoader loader5 = this.slice;
        AdLoadResult bidding = loader5.biddingData;
        // Use the bidding result unless the cached one is priced higher.
        if (cached == null && bidding == null) {
            cached = null;
        } else if (cached == null || bidding != null && !(cached.price > bidding.price)) {
            cached = bidding;
        }
        // The backstop entry is used only when neither source gave a result. When one did, the
        // backstop field is cleared.
        if (cached == null) {
            cached = loader5.backstopCacheData;
            AdLog.i("BaseSliceLoader", "set backstopCacheData");
        } else {
            loader5.backstopCacheData = null;
            AdLog.i("BaseSliceLoader", "destroy backstopCacheData");
        }
        if (cached == null) {
            this.slice.onLoadFailed(AdSdkStateCode.THIRD_RENDER_FAILED, "load bidding ad time out!");
            return;
        }
        this.slice.onBidResult(cached, "time out");
    }
}
