/*
 * Adjusts views: enable and disable toggle isEnabled with full or 0.3 alpha, and for a ViewGroup
 * also its direct children; setHeight writes a pixel height into the view's layout params.
 */
package com.bratera.app.common.features.old.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

fun View.disable() {
    isEnabled = false
    alpha = 0.3f
    // Only direct children change; grandchildren keep their own enabled state.
    if (this is ViewGroup)
        for (i in 0 until childCount)
            getChildAt(i).isEnabled = false
}

fun View.enable() {
    isEnabled = true
    alpha = 1f
    if (this is ViewGroup)
        for (i in 0 until childCount)
            getChildAt(i).isEnabled = true
}

fun View.setHeight(@Px heightPx: Int) {
    val layoutParams = this.layoutParams
    // Params of any type not listed keep their height but are still reassigned below.
    when (layoutParams) {
        is FrameLayout.LayoutParams -> {
            layoutParams.height = heightPx
        }
        is LinearLayout.LayoutParams -> {
            layoutParams.height = heightPx
        }
        is RelativeLayout.LayoutParams -> {
            layoutParams.height = heightPx
        }
        is CoordinatorLayout.LayoutParams -> {
            layoutParams.height = heightPx
        }
        is ConstraintLayout.LayoutParams -> {
            layoutParams.height = heightPx
        }
    }
    // Reassigning layoutParams makes the view request a new layout, so the new height takes
    // effect.
    this.layoutParams = layoutParams
}
