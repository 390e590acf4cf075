/*
 * Keys of the GrowthBook features. TRACKERS_TOOLS selects the config that switches the analytics
 * tools.
 */
package com.bratera.app.tracker.domain.tools

object GrowthBookFeatureName {
    const val TRACKERS_TOOLS = "trackers_tools"
    const val EVENT_VALIDATOR_ERROR_LOGGER = "event-validation-error-logger"
    const val VIEWED_EXPERIMENT = "viewed_experiment"
    const val khabarchin_configs = "khabarchin_configs"
}
