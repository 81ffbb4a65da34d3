/*
 * Downloads media URLs into one shared on-disk SimpleCache ahead of playback and reports whether a
 * URL is fully cached. getSimpleCache2 builds that cache lazily, and every other method reads
 * through it. startPreload wraps the cache in a CacheDataSource backed by HTTP. It then runs
 * runPreload on a new thread, which drives a CacheWriter through preload and logs isCached as the
 * outcome. While CacheSwitch is off, startPreload does nothing and isCached returns false.
 */
package com.kwai.network.core

import android.content.Context
import android.net.Uri

import androidx.media3.common.util.UnstableApi
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import java.util.concurrent.ConcurrentHashMap

@UnstableApi
object MediaPlayerCache {

    /**
     * The first check in getSimpleCache2 reads this field without the lock, so it is volatile;
     * that way, that read sees a fully published instance.
     */
    @Volatile
    @JvmField
    var simpleCache: SimpleCache? = null

    @JvmField
    val preloadThreads = ConcurrentHashMap<String, Thread>()

    @UnstableApi
    @JvmStatic
    fun getSimpleCache2(context: Context): SimpleCache? {
        // This is double-checked locking. The outer check skips the lock once the cache exists.
        // The inner check stops two racing callers from both opening a SimpleCache on the same
        // directory.
        if (simpleCache == null) {
            val sSimpleCacheClass: Class<MediaPlayerCache> = MediaPlayerCache::class.java
            synchronized(sSimpleCacheClass) {
                // Least-recently-used eviction caps the cache at 100 * 1024 * 1024 = 104,857,600
                // bytes.
                val evictor = LeastRecentlyUsedCacheEvictor((100 * 1024L * 1024))
                if (simpleCache == null) {
                    simpleCache = SimpleCache(
                        CacheDirs.getCacheDir(context),
                        evictor,
                        ExoDatabaseProvider(context.applicationContext)
                    )
                }
            }
        }
        return simpleCache
    }

    /**
     * Blocks until the whole dataSpec range is written into the cache. Any failure is logged and
     * swallowed, so a caller learns the outcome only through isCached.
     */
    @UnstableApi
    fun preload(dataSource: CacheDataSource, dataSpec: DataSpec) {
        try {
            val cacheWriter = CacheWriter(dataSource, dataSpec, null, null)
            cacheWriter.cache()
        } catch (throwable: Throwable) {
            AllianceLog.debug("ExoMediaPlayerCache", "预加载有问题" + ThrowableFormatter.format(throwable))
            throwable.printStackTrace()
        }
    }

    @UnstableApi
    private fun runPreload(
        url: String,
        cacheDataSourceFactory: CacheDataSource,
        dataSpec: DataSpec,
        context: Context
    ) {
        AllianceLog.info("ExoMediaPlayerCache", "执行预加载方法 $url")
        preload(cacheDataSourceFactory, dataSpec)
        AllianceLog.info(
            "ExoMediaPlayerCache",
            "预加载方法执行结束 此次是否成功 ${isCached(context, url)} $url  "
        )
    }

    /**
     * A URL counts as cached only when the bytes stored from offset 0 to the end equal the content
     * length recorded in the cache metadata, and both values are known and non-zero.
     */
    @UnstableApi
    public fun isCached(context: Context, url: String): Boolean {
        if (!CacheSwitch.isEnabled()) {
            //如果没有打开缓存预加载功能，直接返回false
            return false
        }
        val simpleCache: SimpleCache = getSimpleCache2(context)!!
        val keys = simpleCache.keys
        if (keys.contains(url)) {
            val end1 = getSimpleCache2(context)?.getCachedBytes(url, 0, -1)
            val end2 = getSimpleCache2(context)?.getContentMetadata(url)
                ?.let { ContentMetadata.getContentLength(it) }
            // For example, a recorded length of 5000 with 5000 cached bytes gives true. 3000
            // cached bytes, or an unset length of -1, gives false.
            if (end1 != 0L && end1 != -1L && end2 != 0L && end2 != -1L) {
                if (end1 != null) {
                    if (end1 == end2) {
                        //则表示已经缓存过，直接返回true
                        return true
                    }
                }
            }
        }
        return false
    }

    @UnstableApi
    public fun startPreload(context: Context, url: String?) {
        if (!CacheSwitch.isEnabled()) {
            //如果没有打开缓存预加载功能，直接返回
            return
        }
        if (url.isNullOrBlank()) {
            //对于url有效性的判断
            return
        }
        val uri = Uri.parse(url)
        val dataSpec = DataSpec(uri)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        val defaultHttpDataSourceFactory =
            DefaultDataSource.Factory(context, httpDataSourceFactory)

        val simpleCache = getSimpleCache2(context) ?: return
        val cacheDataSourceFactory =
            CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(defaultHttpDataSourceFactory)
                .createDataSource()

        // Each call starts its own thread, so the download never blocks the caller. Repeated calls
        // for one URL run concurrently, and the map keeps only the newest thread.
        val preloadThread = Thread {
            runPreload(url, cacheDataSourceFactory, dataSpec, context)
        }
        //记录每个url对应的预加载线程
        preloadThreads[url] = preloadThread
        preloadThread.start()
    }


}
