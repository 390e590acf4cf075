/*
 * Converts the settings form's text fields into the vendor update request and returns null when
 * there is no vendor to address.
 */
package ir.bratera.bratera.freeshipping.settings.domain.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingUpdateVendorRequestModel
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingFormUIModel
import ir.bratera.bratera.misc.Utils

class FreeShippingFormRequestMapper :
    Mapper<FreeShippingFormUIModel, FreeShippingUpdateVendorRequestModel> {
    override fun mapFrom(from: FreeShippingFormUIModel): FreeShippingUpdateVendorRequestModel? {
        // A blank identifier yields null, so no request can be built for an unknown vendor.
        if (from.vendorIdentifier.isBlank()) {
            return null
        }

        return FreeShippingUpdateVendorRequestModel(
            identifier = from.vendorIdentifier,
            minimumShippingAmountToHomeCity = from.minimumShippingAmountToHomeCity.toIntOrNull()
                ?.let {
                    Utils.tomanToRial(it)
                },
            minimumShippingAmountToIran = from.minimumShippingAmountToIran.toIntOrNull()?.let {
                Utils.tomanToRial(it)
            }
        )
    }
}
