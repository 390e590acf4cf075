/*
 * Contract for the achievements data source: a suspending call that may return a flow of response
 * states, plus an optional vendor id.
 */
package ir.bratera.bratera.dashboard.components.achievements.domain.repository

import ir.bratera.bratera.dashboard.components.achievements.domain.entity.AchievementsModel
import ir.bratera.bratera.data.model.ResponseState
import kotlinx.coroutines.flow.Flow

interface AchievementsRepository {
    suspend fun getData(): Flow<ResponseState<AchievementsModel>>?
    fun getVendorId():String?
    }
