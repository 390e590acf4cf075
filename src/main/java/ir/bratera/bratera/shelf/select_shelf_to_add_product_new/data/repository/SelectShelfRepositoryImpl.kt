/*
 * Turns the data source's flow of API results for shelf assignment into domain results and drops
 * any success payload.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.repository

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.datasource.SelectShelfDataSource
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.domain.repository.SelectShelfRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SelectShelfRepositoryImpl @Inject constructor(
    private val dataSource: SelectShelfDataSource,
) : SelectShelfRepository {
    override fun addProductToShelves(
        productId: Long,
        shelfIds: List<Long>,
    ): Flow<DomainData<Unit>> {
        // Each emission is mapped one to one, so this flow emits as often as the data source flow
        // does.
        return dataSource.addProductToShelf(productId, shelfIds).map {
            // A failure passes its error through unchanged, while a success yields Unit, so
            // callers learn only that the assignment succeeded.
            when (it) {
                is APIResponseWrapper.Failure -> DomainData.Failure(it.error)
                is APIResponseWrapper.Success -> DomainData.Success(Unit)
            }
        }
    }
}
