/*
 * Configures a RecyclerView with grid, linear or staggered-grid layout managers in horizontal or
 * vertical orientation, none reversed, plus a scroll hook and a performance preset. Each setter
 * replaces whatever layout manager was set before. rowCount becomes the span count, so it counts
 * rows in horizontal layouts and columns in vertical ones.
 */
package com.bratera.app.common.features.old.extensions

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.horizontalGridLayoutManager(context: Context, rowCount: Int) {
    layoutManager = GridLayoutManager(context, rowCount, RecyclerView.HORIZONTAL, false)
}

fun RecyclerView.horizontalLinearLayoutManager(context: Context) {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun RecyclerView.horizontalStaggeredGridLayoutManager(rowCount: Int) {
    layoutManager = StaggeredGridLayoutManager(rowCount, RecyclerView.HORIZONTAL)
}

fun RecyclerView.verticalGridLayoutManager(context: Context, rowCount: Int) {
    layoutManager = GridLayoutManager(context, rowCount, RecyclerView.VERTICAL, false)
}

fun RecyclerView.verticalLinearLayoutManager(context: Context) {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

fun RecyclerView.verticalStaggeredGridLayoutManager(rowCount: Int) {
    layoutManager = StaggeredGridLayoutManager(rowCount, RecyclerView.VERTICAL)
}

/**
 * Each call adds another listener without removing earlier ones, so two calls make both callbacks
 * fire; onScrolled also runs with zero deltas after a layout pass.
 */
fun RecyclerView.onScroll(func: (RecyclerView) -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            func(recyclerView)
        }
    })
}

/**
 * Fixed size tells RecyclerView that adapter changes won't change its own size; twenty off-screen
 * item views are kept ready for reuse.
 */
fun RecyclerView.setBestPerformance() {
    this.setHasFixedSize(true)
    this.setItemViewCacheSize(20)
}
