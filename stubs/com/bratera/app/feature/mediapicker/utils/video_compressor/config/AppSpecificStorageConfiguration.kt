// Stand-in for the media picker's copy of LightCompressor 1.3 (com.github.AbedElazizShe:LightCompressor, not served by the
// registry): the output goes to this sub folder of the app's own files folder.
package com.bratera.app.feature.mediapicker.utils.video_compressor.config

data class AppSpecificStorageConfiguration(val subFolderName: String? = null)
