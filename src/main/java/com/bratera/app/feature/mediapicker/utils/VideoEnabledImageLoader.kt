package com.bratera.app.feature.mediapicker.utils

import android.content.Context

import coil.ImageLoader
import coil.decode.VideoFrameDecoder

object VideoEnabledImageLoader {
    private var instance: ImageLoader? = null

    /**
     * Gets a singleton instance of ImageLoader with video support.
     * Uses double-checked locking for thread safety.
     */
    fun get(context: Context): ImageLoader {
        // The loader is built once, from the first caller's context, and later contexts are
        // ignored. The inner null check stops two racing threads from each building one.
        return instance ?: synchronized(this) {
            instance ?: ImageLoader.Builder(context)
                .components {
                    // This adds video frame decoding, so video Uris can be loaded as images.
                    add(VideoFrameDecoder.Factory())
                }
                .build()
                .also { instance = it }
        }
    }
}
