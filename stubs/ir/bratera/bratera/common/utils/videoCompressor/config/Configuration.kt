// Stand-in for the app's copy of LightCompressor 1.1 (com.github.AbedElazizShe:LightCompressor, not served by the
// registry): how to compress.
package ir.bratera.bratera.common.utils.videoCompressor.config

import ir.bratera.bratera.common.utils.videoCompressor.VideoQuality

data class Configuration(
    val quality: VideoQuality = VideoQuality.MEDIUM,
    val frameRate: Int? = null,
    val isMinBitrateCheckEnabled: Boolean = true,
    val videoBitrate: Int? = null,
    val disableAudio: Boolean = false,
)
