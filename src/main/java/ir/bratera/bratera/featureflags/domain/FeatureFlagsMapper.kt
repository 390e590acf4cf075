/*
 * Converts the feature-flag server response into the app's config models, filling missing fields
 * from each model's own default(). Rate-app, update and automation configs each have a mapper. The
 * update mapper first picks one distribution-channel entry and falls back wholesale to
 * UpdateAppConfig.default() when none is chosen. defaultUpdateConfig turns that same default into
 * the legacy UpdateAppConfig, converting force version codes to Int and matching the modal display
 * state by enum name, where valueOf throws IllegalArgumentException if a name has no legacy
 * counterpart.
 */
package ir.bratera.bratera.featureflags.domain

import ir.bratera.bratera.data.model.feature_flag.UpdateAppConfig as LegacyUpdateAppConfig
import ir.bratera.bratera.featureflags.data.model.FeatureFlagsResponseModel
import ir.bratera.bratera.featureflags.data.model.feature_flag.AutomationConfig
import ir.bratera.bratera.featureflags.data.model.feature_flag.UpdateAppConfig
import ir.bratera.bratera.rateapp.RateAppConfig

class FeatureFlagsMapper {
    /**
     * All mappers are stateless companion functions, called on the class without an instance.
     */
    companion object {
        /** The update config the legacy FeatureFlags model starts with: the built-in fallback. */
        val defaultUpdateConfig: LegacyUpdateAppConfig
            get() = UpdateAppConfig.default().let { config ->
                LegacyUpdateAppConfig(
                    latestVersionCode = config.latestVersionCode,
                    latestForceVersionCode = config.latestForceVersionCode,
                    forceVersionCodes = config.forceVersionCodes.map { it.toInt() },
                    modalDisplayState = LegacyUpdateAppConfig.ModalDisplayState.valueOf(config.modalDisplayState.name),
                    modalData = LegacyUpdateAppConfig.ModalData(
                        config.modalData.title,
                        config.modalData.subtitle,
                        config.modalData.description,
                        config.modalData.latestVersionLink
                    )
                )
            }

        /**
         * Builds a RateAppConfig; a null expireDays takes the default's value instead.
         */
        fun mapRateAppConfig(rateApp: FeatureFlagsResponseModel.RateAppConfigResponseModel) =
            RateAppConfig(
                displayStatus = rateApp.displayStatus.let {
                    // Only 1 turns display on; 0 and any unknown code map to OFF, so for example 2
                    // gives OFF.
                    when (it) {
                        0 -> RateAppConfig.DisplayStatus.OFF
                        1 -> RateAppConfig.DisplayStatus.DISPLAY
                        else -> RateAppConfig.DisplayStatus.OFF
                    }
                },
                expireDays = rateApp.expireDays
                    ?: RateAppConfig.default().expireDays
            )

        // Picks the update config matching the distribution channel suffix of the version name
        private fun FeatureFlagsResponseModel.UpdateConfig.getUpdateConfigData(): FeatureFlagsResponseModel.UpdateConfig.Data? =
            when {
                "4.5.2-CB".contains("-GP") && gp != null -> gp
                "4.5.2-CB".contains("-MK") && mk != null -> mk
                "4.5.2-CB".contains("-DL") && dl != null -> dl
                "4.5.2-CB".contains("-CB") && cb != null -> cb
                else -> null
            }

        /**
         * Channel fields fall back one by one to UpdateAppConfig.default(), while
         * forceVersionCodes comes from the top-level response rather than the channel entry and is
         * converted to Long.
         */
        fun mapUpdateConfig(from: FeatureFlagsResponseModel.UpdateConfig): UpdateAppConfig {
            // getUpdateConfigData chooses the channel entry by the version-name suffix; with
            // "4.5.2-CB" only the -CB test holds, so this is cb, or null when the response carries
            // no cb.
            val updateConfigData = from.getUpdateConfigData()
            if (updateConfigData != null) {
                return UpdateAppConfig(
                    latestVersionCode = updateConfigData.latestVersionCode
                        ?: UpdateAppConfig.default().latestVersionCode,
                    latestForceVersionCode = updateConfigData.latestForceVersionCode
                        ?: UpdateAppConfig.default().latestForceVersionCode,
                    forceVersionCodes = from.forceVersionCodes?.map { it.toLong() }
                        ?: UpdateAppConfig.default().forceVersionCodes,
                    modalDisplayState = updateConfigData.modalDisplayState.let {
                        // 1 selects showing the modal on each launch for outdated versions; 0 or
                        // any other code falls back to showing it only for deprecated versions.
                        when (it) {
                            0 -> UpdateAppConfig.ModalDisplayState.JUST_DISPLAY_FOR_DEPRECATED_VERSIONS
                            1 -> UpdateAppConfig.ModalDisplayState.DISPLAY_FOR_OUTDATED_VERSIONS_PER_LAUNCH
                            else -> UpdateAppConfig.ModalDisplayState.JUST_DISPLAY_FOR_DEPRECATED_VERSIONS
                        }
                    },
                    modalData = UpdateAppConfig.ModalData(
                        title = updateConfigData.modalData?.title ?: UpdateAppConfig.default().modalData.title,
                        subtitle = updateConfigData.modalData?.subtitle ?: UpdateAppConfig.default().modalData.subtitle,
                        description = updateConfigData.modalData?.description ?: UpdateAppConfig.default().modalData.description,
                        latestVersionLink = updateConfigData.modalData?.latestVersionLink
                            ?: UpdateAppConfig.default().modalData.latestVersionLink
                    )
                )
            }
            // Reached when no channel entry was chosen; every field is then the default, and the
            // top-level forceVersionCodes is ignored too.
            return UpdateAppConfig.default()
        }

        /**
         * Each OneSignal flag falls back to its default independently, so a response with only one
         * flag set keeps the other at its default.
         */
        fun mapToAutomationConfig(response: FeatureFlagsResponseModel.AutomationConfigResponseModel): AutomationConfig {
            return AutomationConfig(
                onesignalReceivedNotification = response.onesignalReceivedNotification
                    ?: AutomationConfig.default().onesignalReceivedNotification,
                onesignalReadNotification = response.onesignalReadNotification
                    ?: AutomationConfig.default().onesignalReadNotification
            )
        }
    }
}
