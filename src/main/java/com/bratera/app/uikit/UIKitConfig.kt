/*
 * Supplies the Applications value that UIKitModule exposes after init.
 */
package com.bratera.app.uikit

import com.bratera.app.common.Applications

interface UIKitConfig {
    val app: Applications
}
