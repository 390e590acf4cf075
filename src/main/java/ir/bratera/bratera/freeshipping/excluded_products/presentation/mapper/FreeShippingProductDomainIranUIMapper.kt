/*
 * Builds the list-row UI model for the Iran-wide area from a product domain model. It mirrors the
 * home-city mapper, but isSelected comes from excludedFromIran and otherAreaIsSelected comes from
 * excludedFromHomeCity.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.freeshipping.excluded_products.domain.model.FreeShippingProductDomainModel
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductUIModel

class FreeShippingProductDomainIranUIMapper :
    Mapper<FreeShippingProductDomainModel, FreeShippingProductUIModel> {
    override fun mapFrom(from: FreeShippingProductDomainModel?): FreeShippingProductUIModel? {
        // Passes null through unchanged, so a missing product gives no row instead of a row with
        // defaults.
        if (from == null)
            return null
        // Example: excludedFromIran true and excludedFromHomeCity false give isSelected true and
        // otherAreaIsSelected false.
        return FreeShippingProductUIModel(
            id = from.productID,
            photoUrl = from.photoUrl,
            price = from.price,
            title = from.name,
            isSelected = from.excludedFromIran,
            otherAreaIsSelected = from.excludedFromHomeCity
        )
    }
}
