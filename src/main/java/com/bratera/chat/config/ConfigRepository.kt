/*
 * Contract for fetching config as a flow, saving it to shared prefs, and reading it.
 */
package com.bratera.chat.config

import com.bratera.chat.base.DomainData

import kotlinx.coroutines.flow.Flow

interface ConfigRepository {
    fun fetchAndUpdateConfig(): Flow<DomainData<ConfigDomainModel>>
    fun updateSharedPrefs(config: ConfigDomainModel)
    fun getConfig(): ConfigDomainModel
}
