/*
 * Lazily builds one ExoPlayer SimpleCache per process in a "video" folder under the app's cache
 * directory. Once it passes 90 MiB, least recently used data is evicted. The cache, evictor and
 * database provider are static, so the first getSimpleCash call creates them and every later call
 * reuses them.
 */
package com.bratera.app.common.features.old.utils.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCash {

    private static VideoCash instance;
    private static SimpleCache simpleCache;
    private static LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    private static ExoDatabaseProvider exoDatabaseProvider;

    /**
     * 90 × 1024 × 1024 = 94,371,840 bytes.
     */
    private static final Long exoPlayerCacheSize = 90 * 1024 * 1024L;
    private final Context context;

    private VideoCash(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept; later arguments are ignored.
     */
    public static VideoCash getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCash(context);
        }
        return instance;
    }

    public SimpleCache getSimpleCash() {
        if (leastRecentlyUsedCacheEvictor == null)
            leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize);

        if (exoDatabaseProvider == null)
            exoDatabaseProvider = new ExoDatabaseProvider(context);

        // ExoPlayer allows one SimpleCache per directory, so the cache is built once and then
        // returned on every call.
        if (simpleCache == null){
            File file = new File(context.getCacheDir(), "video");
            simpleCache = new SimpleCache(file, leastRecentlyUsedCacheEvictor, exoDatabaseProvider);
        }

        return simpleCache;
    }
}
