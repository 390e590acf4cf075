/*
 * Configures the UI kit and registration module with one object that reports Applications.Vendor
 * as the running app.
 */
package ir.bratera.bratera

import com.bratera.app.common.Applications
import com.bratera.app.feature.registration.RegistrationModuleConfig
import com.bratera.app.uikit.UIKitConfig

class VendorConfig : UIKitConfig, RegistrationModuleConfig {
    override val app: Applications = Applications.Vendor
}
