/*
 * Converts a shelf domain model into the name-and-description form state, so the form opens
 * prefilled from an existing shelf.
 */
package ir.bratera.bratera.shelf.name_description.presentation.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.shelf.name_description.domain.model.ShelfDomainModel
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormInitialData
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormUIModel

class ShelfDomainUIMapper : Mapper<ShelfDomainModel, ShelfNameDescriptionFormUIModel> {
    /**
     * Only the initial texts get the shelf's name and description, while the live name and
     * description fields keep their empty defaults; next starts enabled only for a name with
     * non-whitespace text, so "  " gives false.
     */
    override fun mapFrom(from: ShelfDomainModel): ShelfNameDescriptionFormUIModel = ShelfNameDescriptionFormUIModel(
        initialData = ShelfNameDescriptionFormInitialData(
            nameInitialText = from.name,
            descriptionInitialText = from.description
        ),
        id = from.id,
        isNextButtonEnabled = from.name.isNotBlank()
    )
}
