/*
 * Chainable brush settings that PhotoEditor.setShape hands to the drawing layer; the defaults are
 * black, 25 px and fully opaque.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.shape

import android.graphics.Color

/**
 * Brush settings for free drawing: colour, size in pixels and opacity (0 to 255).
 */
class ShapeBuilder {
    var shapeColor: Int = Color.BLACK
        private set
    var shapeSize: Float = DEFAULT_SHAPE_SIZE
        private set
    var shapeOpacity: Int = DEFAULT_SHAPE_OPACITY
        private set

    fun withShapeColor(color: Int): ShapeBuilder = apply { shapeColor = color }

    fun withShapeSize(size: Float): ShapeBuilder = apply { shapeSize = size }

    /**
     * Opacity is clamped, e.g. 300 becomes 255.
     */
    fun withShapeOpacity(opacity: Int): ShapeBuilder = apply { shapeOpacity = opacity.coerceIn(0, 255) }

    companion object {
        const val DEFAULT_SHAPE_SIZE = 25f
        const val DEFAULT_SHAPE_OPACITY = 255
    }
}
