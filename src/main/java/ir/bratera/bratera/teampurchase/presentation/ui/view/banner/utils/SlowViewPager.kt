package ir.bratera.bratera.teampurchase.presentation.ui.view.banner.utils

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose page changes scroll over [SCROLL_DURATION] ms instead of the short default,
 * so the banner slide show moves gently.
 */
class SlowViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(this, object : Scroller(context, DecelerateInterpolator()) {
                override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
                    super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
                }
            })
        } catch (e: ReflectiveOperationException) {
            // The default scroller stays in place.
        }
    }

    companion object {
        private const val SCROLL_DURATION = 800
    }
}
