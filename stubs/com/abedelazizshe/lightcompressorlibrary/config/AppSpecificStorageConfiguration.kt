// Stand-in for LightCompressor (com.github.AbedElazizShe:LightCompressor, not served by the registry): the output goes to the app's own files
// folder under this name.
package com.abedelazizshe.lightcompressorlibrary.config

data class AppSpecificStorageConfiguration(val videoName: String)
