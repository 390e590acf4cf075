/*
 * Holds an app id and an on/off switch for UXCam.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class UXCamFlags(
    val appId: String,
    val isActive: Boolean,
) {
    companion object {
        /**
         * Fallback value with isActive set to false.
         */
        fun default(): UXCamFlags {
            return UXCamFlags(appId = "YOUR_UXCAM_APP_ID", isActive = false)
        }
    }
}
