/*
 * Reads three values from the remote config: a photography guide link and the video upload size
 * and time limits. They come through a RemoteConfigRepository built from the WebApi singleton and
 * the shared-preferences config store.
 */
package ir.bratera.bratera.producteditor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ir.bratera.bratera.data.repository.RemoteConfigRepository
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi

class ProductPicturesViewModel(application: Application) : AndroidViewModel(application) {
    private val remoteConfigRepository =
            RemoteConfigRepository(
                WebApi.getInstance(application),
                RemoteConfigSharedPrefs.getInstance(application)
            )

    /**
     * May be null, while the two video values are non-null strings passed through unchanged.
     */
    fun getSchoolPhotographyGuideLink(): String? {
        return remoteConfigRepository.remoteConfig.schoolPhotographyGuideLink
    }

    fun getUploadVideoSize(): String {
        return remoteConfigRepository.remoteConfig.videoUploadSize
    }

    fun getUploadVideoTime(): String {
        return remoteConfigRepository.remoteConfig.videoUploadTime
    }

}
