/*
 * Caches the config read lazily from shared preferences and returns copies, or a default model
 * when none exists.
 */
package com.bratera.chat.config

import com.bratera.chat.data.sharedprefs.SharedPrefsManager

class ConfigDataSource(
    private val sharedPrefsManager: SharedPrefsManager
) {
    private var config: ConfigDomainModel? = null

    fun getConfig(): ConfigDomainModel {
        // A null read is retried on the next call.
        if (config == null) config = sharedPrefsManager.config
        return config?.copy() ?: ConfigDomainModel()
    }

    fun setConfig(config: ConfigDomainModel) {
        this.config = config
    }
}
