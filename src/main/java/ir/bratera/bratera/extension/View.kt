/*
 * Helpers for view visibility, enabling, inflation and text color by resource.
 */
package ir.bratera.bratera.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Fades the view to 30% opacity and disables only its direct children; grandchildren keep their
 * state.
 */
fun View.disable() {
    isEnabled = false
    alpha = 0.3f
    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            val child = this.getChildAt(i)
            child.isEnabled = false
        }
    }
}

/**
 * Undoes disable: full opacity, and it re-enables every direct child, even ones that were disabled
 * before.
 */
fun View.enable() {
    isEnabled = true
    alpha = 1.0f
    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            val child = this.getChildAt(i)
            child.isEnabled = true
        }
    }
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Uses this as the parent with attachToRoot false, so layout params come from this group, but the
 * caller must add the view.
 */
fun ViewGroup.inflate(layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

fun View.visible() {
    this.visibility = View.VISIBLE
}
