/*
 * Holds the limits for a picture upload: its type, dimension bounds, width-to-height ratio and
 * number.
 */
package ir.bratera.bratera.webview

data class PictureUploadConfig(
    val type: String,
    val maxDimension: Int,
    val minDimension: Int,
    val ratio: Ratio,
    val number: Int,
) {
    data class Ratio(
        val width: Int,
        val height: Int,
    )
}
