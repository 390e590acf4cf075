// Stand-in for the app's copy of LightCompressor 1.1 (com.github.AbedElazizShe:LightCompressor, not served by the
// registry), kept under the app's own package: told about each video's progress and result.
package ir.bratera.bratera.common.utils.videoCompressor

interface CompressionListener {
    fun onStart(index: Int)
    fun onSuccess(index: Int, size: Long, path: String?)
    fun onFailure(index: Int, failureMessage: String)
    fun onProgress(index: Int, percent: Float)
    fun onCancelled(index: Int)
}
