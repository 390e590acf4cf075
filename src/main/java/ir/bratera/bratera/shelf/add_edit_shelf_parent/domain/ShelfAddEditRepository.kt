/*
 * Declares shelf creation, basic-spec editing and product add/remove, each returning a Flow of
 * DomainData that callers collect instead of receiving a direct value.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.domain

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.AddRemoveProductsOnShelfRequestModel
import kotlinx.coroutines.flow.Flow

interface ShelfAddEditRepository {

    /**
     * Only the title is required; the result is a Long.
     */
    fun createShelf(
        title: String,
        description: String?,
        coverPhotoId: Long?
    ): Flow<DomainData<Long>>

    fun editShelfBasicSpecifications(
        shelfID: Long,
        newTitle: String,
        newDescription: String?,
        newCoverPhotoId: Long?
    ): Flow<DomainData<Unit>>

    fun addRemoveProductsOnShelf(request: AddRemoveProductsOnShelfRequestModel): Flow<DomainData<Unit>>

}
