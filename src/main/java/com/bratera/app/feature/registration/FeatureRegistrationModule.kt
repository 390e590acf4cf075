/*
 * Holds the process-wide registration config: the default until init replaces it, read through
 * app.
 */
package com.bratera.app.feature.registration

import com.bratera.app.common.Applications

object FeatureRegistrationModule {
    private var config = RegistrationModuleConfig.default()
    fun init(config: RegistrationModuleConfig) {
        FeatureRegistrationModule.config = config
    }

    val app: Applications get() = config.app
}
