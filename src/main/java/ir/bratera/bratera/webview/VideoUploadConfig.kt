/*
 * Holds a video upload's type and its maxTime limit.
 */
package ir.bratera.bratera.webview

data class VideoUploadConfig(
    val type: String,
    val maxTime: Int,
)
