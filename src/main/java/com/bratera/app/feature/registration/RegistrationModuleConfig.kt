/*
 * Supplies the Applications variant the registration feature runs as; default() picks Customer for
 * callers that never call init.
 */
package com.bratera.app.feature.registration

import com.bratera.app.common.Applications

interface RegistrationModuleConfig {
    val app: Applications
    companion object {
        fun default():RegistrationModuleConfig = object : RegistrationModuleConfig {
            override val app: Applications = Applications.Customer
        }
    }
}
