// Stand-in for the media picker's copy of LightCompressor 1.3 (com.github.AbedElazizShe:LightCompressor, not served by the
// registry), kept under the picker's own package: told about each video's progress and result.
package com.bratera.app.feature.mediapicker.utils.video_compressor

interface CompressionListener {
    fun onStart(index: Int)
    fun onSuccess(index: Int, size: Long, path: String?)
    fun onFailure(index: Int, failureMessage: String)
    fun onProgress(index: Int, percent: Float)
    fun onCancelled(index: Int)
}
