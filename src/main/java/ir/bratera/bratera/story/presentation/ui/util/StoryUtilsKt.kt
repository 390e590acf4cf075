/*
 * Scales a saved view layout from the screen it was recorded on to the current display. Each saved
 * value becomes a percentage of the matching source-screen dimension, and that percentage is
 * applied to this display's pixel size. convertToThisPhone sets the rotation first, then the width
 * from getSize, then the margins from getPosition, and both read the same DisplayMetrics.
 */
@file:JvmName("StoryUtilsKt")

package ir.bratera.bratera.story.presentation.ui.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

import com.bratera.chat.util.extension.toPixel

import ir.bratera.bratera.common.extension.setMargin
import ir.bratera.bratera.common.extension.setWidth

fun StoryUtils.CustomViewSizeAndPosition.convertToThisPhone(view: View) {
    val displayMetrics = view.context.resources.displayMetrics

    // Apply the pivot and rotation of the view
    view.apply {
        // A top-left pivot makes the view rotate around the corner that the margins position.
        pivotX = 0f
        pivotY = 0f
        rotation = viewRotation

    }
    // Calculate the new view size based on the screen size
    getSize(displayMetrics) { width, height ->
        view.setWidth(width)
    }

    getPosition(displayMetrics) { left,top ->
        view.setMargin(left.toPixel().toDp(view.context), top.toPixel().toDp(view.context))
    }
}


private fun StoryUtils.CustomViewSizeAndPosition.getPosition(
    density: DisplayMetrics, data: (Float, Float) -> Unit
) {
    // Example: xPosition 50 on a 1080-wide source is about 4.63 percent, so on a 720-pixel display
    // newX is about 33.3.
    val screenWidth = (xPosition / screenWidth) * 100
    val screenHeight = (yPosition / screenHeight) * 100

    val width = density.widthPixels
    val height = density.heightPixels

    val newX = (width * screenWidth) / 100
    val newY = (height * screenHeight) / 100

    data(newX, newY)
}


private fun StoryUtils.CustomViewSizeAndPosition.getSize(
    density: DisplayMetrics,
    data: (Int, Int) -> Unit
) {
    val widthPixels = density.widthPixels
    val heightPixels = density.heightPixels

    val newLeft = (viewWidth / screenWidth) * 100
    val newTop = (viewHeight / screenHeight) * 100

    // toInt truncates, so a viewWidth of 748 from 1080 on a 720 display gives 498.67, which
    // becomes 498.
    val width = ((widthPixels * newLeft) / 100).toInt()
    val height = ((heightPixels * newTop) / 100).toInt()

    data(width, height)
}

fun Int.toDp(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    // The result is truncated toward zero, so 100 at density 2.75 gives 36.
    val dp = this / displayMetrics.density
    return dp.toInt()
}
