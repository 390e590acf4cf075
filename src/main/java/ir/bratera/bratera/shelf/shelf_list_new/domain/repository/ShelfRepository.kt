/*
 * Declares the shelf data operations; each returns a Flow of DomainData, so callers collect the
 * result instead of getting it directly. Shelf ids are Strings except in deleteProductFromShelf,
 * which takes Int ids.
 */
package ir.bratera.bratera.shelf.shelf_list_new.domain.repository

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfProduct
import kotlinx.coroutines.flow.Flow

interface ShelfRepository {
    fun getShelfList(vendorID: String): Flow<DomainData<List<ShelfListModel>>>
    fun getShelfProducts(shelfId: String): Flow<DomainData<List<ShelfProduct>>>
    fun deleteProductFromShelf(shelfId: Int, productId: Int): Flow<DomainData<Unit>>
    fun deleteShelf(shelfID: String): Flow<DomainData<Unit>>
    fun updateShelvesOrder(data: Map<Int, Int>): Flow<DomainData<Unit>>
}
