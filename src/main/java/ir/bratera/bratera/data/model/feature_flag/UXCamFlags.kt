/*
 * Holds an app id and an active switch, both required with no defaults.
 */
package ir.bratera.bratera.data.model.feature_flag

data class UXCamFlags(
    val appId: String,
    val isActive: Boolean
)
