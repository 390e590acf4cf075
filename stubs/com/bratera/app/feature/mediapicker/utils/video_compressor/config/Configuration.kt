// Stand-in for the media picker's copy of LightCompressor 1.3 (com.github.AbedElazizShe:LightCompressor, not served by the
// registry): how to compress, and the output name of each video.
package com.bratera.app.feature.mediapicker.utils.video_compressor.config

import com.bratera.app.feature.mediapicker.utils.video_compressor.VideoQuality

data class Configuration(
    val quality: VideoQuality = VideoQuality.MEDIUM,
    val isMinBitrateCheckEnabled: Boolean = true,
    val disableAudio: Boolean = false,
    val videoNames: List<String> = emptyList(),
)
