/*
 * Holds a view's width, height, position and rotation together with the screen size they were
 * measured on, as floats with defaults.
 */
package ir.bratera.bratera.story.presentation.ui.util

class StoryUtils {

    data class CustomViewSizeAndPosition(
        val screenWidth: Float = 1080f,
        val screenHeight: Float = 2134f,
        val xPosition: Float = 50f,
        val yPosition: Float = 1600f,
        val viewWidth: Float = 748f,
        val viewHeight: Float = 327f,
        val viewRotation: Float = 0f
    )
}
