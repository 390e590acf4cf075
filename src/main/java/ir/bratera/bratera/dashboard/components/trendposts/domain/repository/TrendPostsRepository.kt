/*
 * Loads trend posts for a given size as a Flow of ResponseState, and returns a vendor id that may
 * be null.
 */
package ir.bratera.bratera.dashboard.components.trendposts.domain.repository

import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostsModel
import ir.bratera.bratera.data.model.ResponseState

import kotlinx.coroutines.flow.Flow

interface TrendPostsRepository {
    suspend fun getData(size: Int): Flow<ResponseState<TrendPostsModel>>
    fun getVendorId(): String?
}
