// Stand-in for the app's copy of LightCompressor 1.1 (com.github.AbedElazizShe:LightCompressor, not served by the
// registry): hands the videos to the LightCompressor stand-in (com.abedelazizshe.lightcompressorlibrary), which writes
// each anew as an MP4 in the app's files folder (not in saveAt), and reports to the app's listener.
package ir.bratera.bratera.common.utils.videoCompressor

import android.content.Context
import android.net.Uri
import ir.bratera.bratera.common.utils.videoCompressor.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.CompressionListener as LcListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor as LcCompressor
import com.abedelazizshe.lightcompressorlibrary.config.Configuration as LcConfiguration

object VideoCompressor {

    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        saveAt: String? = null,
        listener: CompressionListener,
        configureWith: Configuration = Configuration(),
    ) {
        LcCompressor.start(
            context = context,
            uris = uris,
            isStreamable = isStreamable,
            configureWith = LcConfiguration(isMinBitrateCheckEnabled = configureWith.isMinBitrateCheckEnabled, disableAudio = configureWith.disableAudio),
            listener = object : LcListener {
                override fun onStart(index: Int) = listener.onStart(index)
                override fun onSuccess(index: Int, size: Long, path: String?) = listener.onSuccess(index, size, path)
                override fun onFailure(index: Int, failureMessage: String) = listener.onFailure(index, failureMessage)
                override fun onProgress(index: Int, percent: Float) = listener.onProgress(index, percent)
                override fun onCancelled(index: Int) = listener.onCancelled(index)
            },
        )
    }

    fun cancel() = LcCompressor.cancel()
}
