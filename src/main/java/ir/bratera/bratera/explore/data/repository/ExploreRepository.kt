/*
 * Repository contract for explore data: one call returns a Flow of ApiResponse wrapping the
 * explore result for a user, category and tab.
 */
package ir.bratera.bratera.explore.data.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.explore.model.explore.ExploreResult

import kotlinx.coroutines.flow.Flow

interface ExploreRepository {

    fun exploreNew(
        userId : String,
        category : String?,
        tabName : String?,
        rank : Float?,
        size : Int?,
        rowSize : Int?
        ): Flow<ApiResponse<ExploreResult>>


}
