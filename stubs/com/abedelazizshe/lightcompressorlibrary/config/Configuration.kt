// Stand-in for LightCompressor (com.github.AbedElazizShe:LightCompressor, not served by the registry): how to compress.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

data class Configuration(
    val quality: VideoQuality = VideoQuality.MEDIUM,
    val isMinBitrateCheckEnabled: Boolean = true,
    val disableAudio: Boolean = false,
)
