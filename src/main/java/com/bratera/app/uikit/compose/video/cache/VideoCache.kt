/*
 * Lazily builds one shared SimpleCache in the app cache directory with least-recently-used
 * eviction, and release clears it so the next get builds a fresh one.
 */
package com.bratera.app.uikit.compose.video.cache

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCache {
    private const val MAX_SIZE = 90L * 1024L * 1024L // 90MB

    @Volatile
    private var cache: SimpleCache? = null

    fun get(context: Context): SimpleCache {
        // Checked again under the lock so racing threads do not both build a cache on one folder.
        return cache ?: synchronized(this) {
            cache ?: File(context.cacheDir, "bratera_video").apply { mkdirs() }.let {
                val evictor = LeastRecentlyUsedCacheEvictor(MAX_SIZE)
                val db = ExoDatabaseProvider(context)
                SimpleCache(it, evictor, db).also { c -> cache = c }
            }
        }
    }

    fun release() {
        try {
            cache?.release()
            cache = null
        } catch (_: Exception) {
        }
    }
}
