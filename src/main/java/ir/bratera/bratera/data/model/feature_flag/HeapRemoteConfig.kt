/*
 * Holds an app id and an active switch, both nullable but given non-null defaults.
 */
package ir.bratera.bratera.data.model.feature_flag

data class HeapRemoteConfig(
    val appId: String? = "YOUR_HEAP_APP_ID", val isActive: Boolean? = true
)
