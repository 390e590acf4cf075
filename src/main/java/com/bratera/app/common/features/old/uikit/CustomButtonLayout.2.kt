package com.bratera.app.common.features.old.uikit

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

internal fun View.disable() {
    isEnabled = false
    alpha = 0.3f
    // Only direct children are toggled, so deeper descendants keep their own enabled state.
    if (this is ViewGroup)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isEnabled = false
        }
}


internal fun View.enable() {
    isEnabled = true
    alpha = 1.0f
    if (this is ViewGroup)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isEnabled = true
        }
}

internal fun View.setHeight(@Px heightPx: Int) {
    val params = layoutParams
    // Heights of layout params of any other type are left unchanged.
    when (params) {
        is FrameLayout.LayoutParams -> {
            params.height = heightPx
        }
        is LinearLayout.LayoutParams -> {
            params.height = heightPx
        }
        is RelativeLayout.LayoutParams -> {
            params.height = heightPx
        }
        is CoordinatorLayout.LayoutParams -> {
            params.height = heightPx
        }
        is ConstraintLayout.LayoutParams -> {
            params.height = heightPx
        }
        else ->{}
    }
    // Reassigning the params triggers a new layout pass; changing the height field alone would
    // not.
    this.layoutParams = params
}
