/*
 * Holds a cache version number, which defaults to 1 when constructed without arguments.
 */
package com.bratera.app.util.shareddata.model

data class WebViewCacheModel(val cacheVersion: Long = 1) : SharedDataModel
