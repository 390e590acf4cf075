/*
 * Declares the data operations for team purchase. It loads explore data, pages products by search
 * text and a group-buy flag, and sets, edits or deletes a product by its id. Every method is a
 * suspend call that returns a Flow of DataState, so a caller collects a stream of states rather
 * than one plain result.
 */
package ir.bratera.bratera.teampurchase.domain.repository

import ir.bratera.bratera.teampurchase.domain.entity.explore.TeamPurchaseExploreModel
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductBody
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductResponse
import ir.bratera.bratera.teampurchase.domain.entity.product.TeamPurchaseProducts
import ir.bratera.bratera.teampurchase.domain.utils.DataState

import kotlinx.coroutines.flow.Flow

interface TeamPurchaseRepository {

    suspend fun getTPExploreData(): Flow<DataState<TeamPurchaseExploreModel>>
    suspend fun getTPProductData(
        search: String,
        isGroupBuy: Boolean,
        size: Int,
        offset: Int
    ): Flow<DataState<TeamPurchaseProducts>>
    suspend fun setTeamPurchaseProduct(productID: Int, productBody:ProductBody):Flow<DataState<ProductResponse>>
    suspend fun editTeamPurchaseProduct(productID: Int, productBody:ProductBody) :Flow<DataState<ProductResponse>>
    suspend fun deleteTeamPurchaseProduct(productID: Int):Flow<DataState<ProductResponse>>
}
