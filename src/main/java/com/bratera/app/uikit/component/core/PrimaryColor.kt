package com.bratera.app.uikit.component.core

import com.bratera.app.common.Applications
import com.bratera.app.uikit.R
import com.bratera.app.uikit.UIKitModule

/**
 * The primary color resource of the running app, as BSSnackbar picks it: bratera for Customer,
 * vendor for Vendor. Read at call time, so UIKitModule must be initialised first.
 */
internal val primaryColorRes: Int
    get() = when (UIKitModule.app) {
        Applications.Customer -> R.color.bratera
        Applications.Vendor -> R.color.vendor
    }

internal val primaryLightColorRes: Int
    get() = when (UIKitModule.app) {
        Applications.Customer -> R.color.orange_100
        Applications.Vendor -> R.color.vendor_100
    }
