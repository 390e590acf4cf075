/*
 * Mutable color settings; every field defaults to zero or false.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.model

data class ColorData(
    var color: Int = 0,
    var backColor: Int = 0,
    var isGradient: Boolean = false,
    var degree: Int = 0
)
