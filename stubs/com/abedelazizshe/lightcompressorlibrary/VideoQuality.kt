// Stand-in for LightCompressor (com.github.AbedElazizShe:LightCompressor, not served by the registry): the quality asked for. The stand-in
// copies the video stream as it is (see VideoCompressor), so the quality is kept for the caller only.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality { MEDIUM }
