/*
 * View extensions for size, margins, visibility and enabled state, plus an animation that grows a
 * view to its parent's width. Most helpers edit the existing layoutParams in place and reassign
 * them so a new layout is requested, so the view must already have params. The vararg helpers skip
 * null views.
 */
package ir.bratera.bratera.common.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.LayoutInflater

/**
 * Waits for the next draw, when widths are measured, then animates from the current width to the
 * parent's inner width over one second and ends at MATCH_PARENT.
 */
fun View.setWidthMatchParentWithAnimation() {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing the listener first keeps this a one-time animation instead of restarting on
            // every draw.
            viewTreeObserver.removeOnPreDrawListener(this)
            // Parent width less its horizontal padding, e.g. 1080 with 32 on each side gives 1016;
            // without a View parent the own width is used and nothing grows.
            val width = (parent as? View)?.let { it.width - it.paddingLeft - it.paddingRight } ?: width
            val layoutParams = layoutParams
            val valueAnimator = ValueAnimator.ofInt(this@setWidthMatchParentWithAnimation.width, width)
            valueAnimator.addUpdateListener { valueAnimator -> layoutParams.width = valueAnimator.animatedValue as Int
                requestLayout() }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Ending at MATCH_PARENT rather than a fixed number lets the view follow later
                    // parent size changes.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    requestLayout()
                }
            })
            valueAnimator.duration = 1000
            valueAnimator.start()
            return true
        }
    })
}

fun View.setHeight(@Px heightPx: Int) {
    val lp = layoutParams
    // Only these five params types get the new height; other types keep theirs but are still
    // reassigned below.
    when (lp) {
        is FrameLayout.LayoutParams -> lp.apply {
            height = heightPx
        }
        is LinearLayout.LayoutParams -> {
            lp.height = heightPx
        }
        is RelativeLayout.LayoutParams -> {
            lp.height = heightPx
        }
        is CoordinatorLayout.LayoutParams -> {
            lp.height = heightPx
        }
        is ConstraintLayout.LayoutParams -> {
            lp.height = heightPx
        }
    }
    layoutParams = lp
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * False means GONE, not INVISIBLE, so the view also gives up its space.
 */
fun View.visible(visibility: Boolean) {
    this.visibility = if (visibility) View.VISIBLE else View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Each side defaults to its current margin, so setMargin(top = 16.toPx()) changes only the top.
 */
fun View.setMargin(
    @Px
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    @Px
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    @Px
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    @Px
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    when (val lp = layoutParams) {
        is ViewGroup.MarginLayoutParams -> lp.apply {
            this.topMargin = top
            this.leftMargin = left
            this.rightMargin = right
            this.bottomMargin = bottom
        }
        else -> return
    }
    // Self-assignment goes through setLayoutParams so the new margins trigger a layout pass.
    layoutParams = layoutParams
}

/**
 * Only the flags change; unlike enable and disable, alpha and children stay as they are.
 */
fun View.enableWithoutChangingAlpha() {
    isEnabled = true
    isClickable = true
}

fun View.disableWithoutChangingAlpha() {
    isEnabled = false
    isClickable = false
}

/**
 * Restores full opacity and re-enables only direct children, mirroring disable.
 */
fun View.enable() {
    isEnabled = true
    alpha = 1.0f
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isEnabled = true
        }
    }
}

/**
 * Dims the view; only direct children are disabled, deeper descendants keep their own state.
 */
fun View.disable() {
    isEnabled = false
    alpha = 0.3f
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).isEnabled = false
        }
    }
}

fun View.isVisible() = visibility == View.VISIBLE

/**
 * The JvmName keeps this wrapper from clashing on the JVM with the extension of the same name.
 */
@JvmName("isViewVisible")
fun isVisible(view: View) = view.isVisible()

fun gone(vararg views: View?) = views.forEach { it?.gone() }

fun visible(vararg views: View?) = views.forEach { it?.visible() }

fun View.setWidth(@Px widthPx: Int) {
    layoutParams = layoutParams.apply { width = widthPx }
}

/** Inflates the layout with this parent's layout params, without attaching it. */
fun ViewGroup.inflate(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
