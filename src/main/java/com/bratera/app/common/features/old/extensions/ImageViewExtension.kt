/*
 * Loads an image from a URL, SVG included, into this ImageView with Coil: each call builds a fresh
 * ImageLoader that registers SvgDecoder and turns off network observation, then enqueues the
 * request to run asynchronously.
 */
package com.bratera.app.common.features.old.extensions

import android.widget.ImageView

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.bratera.app.common.features.R

fun ImageView.loadSvgCoil(url: String,placeHolder: Int?=null, error: Int?=null) {
    val loader = ImageLoader.Builder(context).components(
        ComponentRegistry.Builder()
            .add(SvgDecoder.Factory())
            .build()
    ).networkObserverEnabled(false).build()
    val request = ImageRequest.Builder(context)
        .crossfade(true)
        .crossfade(500)
        .placeholder(placeHolder ?: R.drawable.ic_logo_gray_scale_1)
        .error(error ?: R.drawable.ic_logo_gray_scale_1)
        .data(url)
        .target(this)
        .build()
    loader.enqueue(request)
}
