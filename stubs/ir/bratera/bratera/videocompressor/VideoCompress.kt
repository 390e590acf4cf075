// Stand-in for the older copy of the VideoCompress library (fishwjy/VideoCompressor, not served by the registry)
// under ir.bratera.bratera.videocompressor: the same work as the stand-in in common.utils.compressor.videocompressor.
package ir.bratera.bratera.videocompressor

import ir.bratera.bratera.common.utils.compressor.videocompressor.VideoCompress as Compressor

object VideoCompress {

    interface CompressListener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(percent: Float)
    }

    @JvmStatic
    fun compressVideoHigh(srcPath: String, destPath: String, listener: CompressListener) =
        Compressor.compressVideoHigh(srcPath, destPath, object : Compressor.CompressListener {
            override fun onStart() = listener.onStart()
            override fun onSuccess() = listener.onSuccess()
            override fun onFail() = listener.onFail()
            override fun onProgress(percent: Float) = listener.onProgress(percent)
        })

    @JvmStatic
    fun cancel() = Compressor.cancel()
}
