/*
 * Holds the UIKitConfig from the latest init call; reading app before any init throws.
 */
package com.bratera.app.uikit

import com.bratera.app.common.Applications

object UIKitModule {

    private lateinit var config: UIKitConfig

    fun init(config: UIKitConfig) {
        this.config = config
    }

    val app: Applications
        get() {
            return config.app
        }
}
