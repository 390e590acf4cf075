/*
 * Turns one product domain model into a list-row UI model seen from the home-city area. Its own
 * flag, isSelected, comes from excludedFromHomeCity, and the Iran exclusion is shown as
 * otherAreaIsSelected.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.freeshipping.excluded_products.domain.model.FreeShippingProductDomainModel
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductUIModel

class FreeShippingProductDomainHomeCityUIMapper :
    Mapper<FreeShippingProductDomainModel, FreeShippingProductUIModel> {
    override fun mapFrom(from: FreeShippingProductDomainModel?): FreeShippingProductUIModel? {
        // A null input gives a null row, so callers that map whole lists must filter or handle
        // nulls.
        if (from == null)
            return null
        // The Iran mapper builds the same fields with the two exclusion flags swapped.
        return FreeShippingProductUIModel(
            id = from.productID,
            photoUrl = from.photoUrl,
            price = from.price,
            title = from.name,
            isSelected = from.excludedFromHomeCity,
            otherAreaIsSelected = from.excludedFromIran
        )
    }
}
