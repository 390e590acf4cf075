/*
 * Lazily builds one process-wide ExoPlayer SimpleCache in a "video_chat" folder under the app
 * cache directory, with least-recently-used eviction above 90 MiB. getInstance keeps a single
 * instance that holds an application Context. getSimpleCache then creates the evictor, the
 * database provider and the cache on its first call and returns the same cache afterwards, because
 * all three are static fields shared by every caller.
 */
package com.bratera.chat.video;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCache {
    private static ExoDatabaseProvider exoDatabaseProvider;
    private static SimpleCache simpleCache;
    /**
     * (long) 90 is widened before the multiplications, so the product is computed as a long: 90 *
     * 1024 * 1024 = 94,371,840 bytes.
     */
    private static Long exoPlayerCacheSize = (long) 90 * 1024 * 1024;
    private static LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    private Context context;
    private static VideoCache instance;

    private VideoCache(Context context) {
        this.context = context;
    }

    /**
     * Only the application Context of the first Context passed is kept; later calls return the same
     * instance and ignore their argument.
     */
    public static VideoCache getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCache(context.getApplicationContext());
        }

        return instance;
    }

    public SimpleCache getSimpleCache() {
        if (leastRecentlyUsedCacheEvictor == null)
            leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize);

        if (exoDatabaseProvider == null)
            exoDatabaseProvider = new ExoDatabaseProvider(context);

        // The cache is created only once; the evictor and the database provider set up above must
        // already exist, because both are passed into it.
        if (simpleCache == null) {

            File videoChat = new File(context.getCacheDir(), "video_chat");
            simpleCache = new SimpleCache(videoChat, leastRecentlyUsedCacheEvictor, exoDatabaseProvider);

        }
        return simpleCache;

    }
}
