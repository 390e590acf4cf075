/*
 * Converts a shelf response into the name-and-description domain model, and gives no model when
 * the response has no ID.
 */
package ir.bratera.bratera.shelf.name_description.domain.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.shelf.name_description.domain.model.ShelfDomainModel
import ir.bratera.bratera.shelf.shelf_list.data.ShelfResponseModel

class ShelfResponseDomainMapper() : Mapper<ShelfResponseModel, ShelfDomainModel?> {
    override fun mapFrom(from: ShelfResponseModel): ShelfDomainModel? {
        // A missing title or description becomes an empty string rather than null.
        return ShelfDomainModel(
            id = from.id ?: return null,
            name = from.title.orEmpty(),
            description = from.description.orEmpty()
        )
    }
}
