// Stand-in for the yk ad SDK's cache of loaded ads of one type, per slot and ad key.
package cache;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import result.AdLoadResult;

public class AdInstanceFactory {
    private final Map<String, Deque<AdLoadResult>> cache = new HashMap<>();

    public synchronized void putCacheData(String slotId, String adKey, AdLoadResult data) {
        cache.computeIfAbsent(slotId + "|" + adKey, k -> new ArrayDeque<>()).add(data);
    }

    public synchronized int getCacheSize(String slotId, String adKey) {
        Deque<AdLoadResult> list = cache.get(slotId + "|" + adKey);
        return list == null ? 0 : list.size();
    }

    public synchronized AdLoadResult takeCacheData(String slotId, String adKey) {
        Deque<AdLoadResult> list = cache.get(slotId + "|" + adKey);
        return list == null ? null : list.poll();
    }
}
