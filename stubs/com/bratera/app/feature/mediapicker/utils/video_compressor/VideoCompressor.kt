// Stand-in for the media picker's copy of LightCompressor 1.3 (com.github.AbedElazizShe:LightCompressor, not served by the
// registry): hands each video to the LightCompressor stand-in (com.abedelazizshe.lightcompressorlibrary), which writes it
// anew as an MP4, and reports to the picker's listener. The output file is <files>/<subFolderName>/<videoName>.mp4.
package com.bratera.app.feature.mediapicker.utils.video_compressor

import android.content.Context
import android.net.Uri
import com.bratera.app.feature.mediapicker.utils.video_compressor.config.AppSpecificStorageConfiguration
import com.bratera.app.feature.mediapicker.utils.video_compressor.config.Configuration
import java.io.File
import com.abedelazizshe.lightcompressorlibrary.CompressionListener as LcListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor as LcCompressor
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration as LcStorage
import com.abedelazizshe.lightcompressorlibrary.config.Configuration as LcConfiguration

object VideoCompressor {

    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        appSpecificStorageConfiguration: AppSpecificStorageConfiguration? = null,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        uris.forEachIndexed { index, uri ->
            val name = configureWith.videoNames.getOrNull(index) ?: System.currentTimeMillis().toString()
            val folder = appSpecificStorageConfiguration?.subFolderName
            folder?.let { File(context.applicationContext.filesDir, it).mkdirs() }
            // The requested quality is dropped here, unlike the library, which compresses to it.
            // Each URI gets its own call, and the listener reports the outer index rather than the
            // inner one.
            LcCompressor.start(
                context = context,
                uris = listOf(uri),
                isStreamable = isStreamable,
                appSpecificStorageConfiguration = LcStorage(if (folder == null) name else "$folder/$name"),
                configureWith = LcConfiguration(isMinBitrateCheckEnabled = configureWith.isMinBitrateCheckEnabled, disableAudio = configureWith.disableAudio),
                listener = object : LcListener {
                    override fun onStart(i: Int) = listener.onStart(index)
                    override fun onSuccess(i: Int, size: Long, path: String?) = listener.onSuccess(index, size, path)
                    override fun onFailure(i: Int, failureMessage: String) = listener.onFailure(index, failureMessage)
                    override fun onProgress(i: Int, percent: Float) = listener.onProgress(index, percent)
                    override fun onCancelled(i: Int) = listener.onCancelled(index)
                },
            )
        }
    }
}
