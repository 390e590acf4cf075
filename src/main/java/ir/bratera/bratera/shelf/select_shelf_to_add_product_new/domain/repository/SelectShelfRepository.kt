/*
 * Domain contract that adds one product to several shelves and reports the outcome as a flow.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.domain.repository

import ir.bratera.bratera.common.base.mvi.api.DomainData
import kotlinx.coroutines.flow.Flow

interface SelectShelfRepository {
    fun addProductToShelves(
        productId: Long,
        shelfIds: List<Long>
    ): Flow<DomainData<Unit>>
}
