/*
 * Holds a per-channel colour similarity test and an extension that rotates a view with an
 * animation.
 */
package ir.bratera.bratera.misc

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import kotlin.math.abs

object VariationUtil {

    fun isMatchingColor(
        intColor1: Int,
        intColor2: Int,
        percent: Int = 90
    ) :Boolean{
        // Percent becomes a per-channel tolerance: 90 gives 255 - 229.5 = 25.5, so a channel
        // difference of 26 fails, while 100 allows only exact equality.
        val matchingValue = 255 - (2.55f * percent.toFloat())

        var a:Int = abs(Color.alpha(intColor1) - Color.alpha(intColor2))
        var r:Int = abs(Color.red(intColor1) - Color.red(intColor2))
        var g:Int = abs(Color.green(intColor1) - Color.green(intColor2))
        var b:Int = abs(Color.blue(intColor1) - Color.blue(intColor2))

        // Alpha, red, green and blue are each tested; the first channel over tolerance returns
        // false.
        if(a > matchingValue) { return false }
        if(r > matchingValue) { return false }
        if(g > matchingValue) { return false }
        return !(b > matchingValue)
    }

    /**
     * Animates ROTATION from fromDegree to toDegree over animDuration milliseconds.
     */
    fun View.rotateAnimation(
        animDuration: Long = 300,
        fromDegree: Float,
        toDegree: Float
    ) {
        val rotateAnim = ObjectAnimator.ofFloat(
            this,
            View.ROTATION,
            fromDegree,
            toDegree
        ).apply { duration = animDuration }
        rotateAnim.start()
    }
}
