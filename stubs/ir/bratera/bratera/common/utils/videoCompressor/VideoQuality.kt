// Stand-in for the app's copy of LightCompressor 1.1 (com.github.AbedElazizShe:LightCompressor, not served by the
// registry): the quality asked for. The work is done by the LightCompressor stand-in, which copies the video stream as it
// is, so the quality is kept for the caller only.
package ir.bratera.bratera.common.utils.videoCompressor

enum class VideoQuality { VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW }
