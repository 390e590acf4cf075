/*
 * Converts a domain excluded-product record into the UI model for the free-shipping settings
 * screen, copying the id, photo URL and both exclusion flags, and taking the name from
 * productName.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.freeshipping.settings.domain.model.ExcludedProductDomainModel
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel

class FreeShippingExcludedProductDomainUIMapper :
    Mapper<ExcludedProductDomainModel, ExcludedProductUIModel> {

    override fun mapFrom(from: ExcludedProductDomainModel?): ExcludedProductUIModel? {
        // A null domain model yields null rather than a default UI model.
        return from?.let {
            ExcludedProductUIModel(
                id = it.id,
                name = it.productName,
                photoUrl = it.photoUrl,
                excludedFromHomeCity = it.excludedFromHomeCity,
                excludedFromIran = it.excludedFromIran,
            )
        }
    }
}
