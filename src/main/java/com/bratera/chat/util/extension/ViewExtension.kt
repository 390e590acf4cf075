package com.bratera.chat.util.extension

import android.view.View
import android.view.animation.AnimationUtils
import com.bratera.chat.R

/**
 * @Method hide View with Animation
 *
 * @sample binding.layoutLoading.hide()
 *
 */

fun View.hide() {
    // Skips when already invisible so the animation never replays; a GONE view still animates and
    // ends INVISIBLE.
    if (visibility != View.INVISIBLE) {
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.center_scale_down))
        visibility = View.INVISIBLE
    }
}

/**
 * @Method show View with Animation
 *
 * @sample binding.layoutLoading.show()
 *
 */

fun View.show() {
    // Animates only on an actual change.
    if (visibility != View.VISIBLE) {
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.center_scale_up))
        visibility = View.VISIBLE
    }
}
