/*
 * Holds an app id and an active switch; default() builds an instance whose switch is on.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class HeapRemoteConfig(
    val appId: String,
    val isActive: Boolean,
) {
    companion object {
        fun default(): HeapRemoteConfig {
            return HeapRemoteConfig(
                appId = "YOUR_HEAP_APP_ID",//Android App Id,
                isActive = true
            )
        }
    }
}
