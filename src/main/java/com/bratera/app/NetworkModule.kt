/*
 * Stores one config through init; reading moduleConfig before init throws
 * UninitializedPropertyAccessException.
 */
package com.bratera.app

object NetworkModule {

    private lateinit var config: NetworkModuleConfig

    fun init(config: NetworkModuleConfig) {
        NetworkModule.config = config
    }


    val moduleConfig: NetworkModuleConfig
        get() = config
}
