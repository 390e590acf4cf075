/*
 * Turns the vendor info response into the domain model and rejects responses that lack a usable
 * vendor id or identifier.
 */
package ir.bratera.bratera.freeshipping.settings.domain.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingInfoResponseModel
import ir.bratera.bratera.freeshipping.settings.domain.model.FreeShippingInfoDomainModel

class FreeShippingInfoResponseDomainMapper : Mapper<FreeShippingInfoResponseModel, FreeShippingInfoDomainModel> {
    override fun mapFrom(from: FreeShippingInfoResponseModel): FreeShippingInfoDomainModel? {
        // A null or 0 vendorID, or a null or blank identifier, makes the whole result null. Only
        // responses that pass this check reach the !! reads below.
        return if ((from.vendorID == null || from.vendorID == 0L) || from.identifier.isNullOrBlank()) {
            null
        } else {
            FreeShippingInfoDomainModel(
                vendorID = from.vendorID!!,
                identifier = from.identifier!!,
                homeCityName = from.homeCity?.title ?: "",
                minimumShippingAmountToHomeCity = from.minimumShippingAmountToHomeCity,
                minimumShippingAmountToIran = from.minimumShippingAmountToIran
            )
        }
    }
}
