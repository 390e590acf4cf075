/*
 * Holds an app-update configuration: two version codes, an optional mutable list of forced version
 * codes, a display mode and the modal's texts.
 */
package ir.bratera.bratera.data.model.feature_flag

data class UpdateAppConfig(
    val latestVersionCode: Int,
    val latestForceVersionCode: Int,
    var forceVersionCodes: List<Int>?,
    val modalDisplayState: ModalDisplayState,
    val modalData: ModalData
) {
    enum class ModalDisplayState {
        JUST_DISPLAY_FOR_DEPRECATED_VERSIONS,

        DISPLAY_FOR_OUTDATED_VERSIONS_PER_LAUNCH
    }

    /**
     * Every field may be null, so any title, subtitle, description or link can be absent.
     */
    data class ModalData(
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val latestVersionLink: String?
    )
}
