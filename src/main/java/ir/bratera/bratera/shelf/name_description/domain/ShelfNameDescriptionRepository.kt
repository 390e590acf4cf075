/*
 * Declares the single lookup that turns a shelf ID into a flow of wrapped ShelfDomainModel
 * results.
 */
package ir.bratera.bratera.shelf.name_description.domain

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.shelf.name_description.domain.model.ShelfDomainModel
import kotlinx.coroutines.flow.Flow

interface ShelfNameDescriptionRepository {

    fun getShelfByID(shelfID: Long): Flow<DomainData<ShelfDomainModel>>

}
