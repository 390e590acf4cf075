/*
 * Builds the free-shipping settings form state from the vendor's domain info. Each minimum amount,
 * given in rials, goes through Utils.rialToToman to fill the editable text of its part, and the
 * same test decides whether that part starts enabled. The form model also carries a
 * FreeShippingFormInitialData snapshot that holds delimiter-formatted text and the same flags
 * alongside the editable values.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.freeshipping.settings.domain.model.FreeShippingInfoDomainModel
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingFormInitialData
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingFormUIModel
import ir.bratera.bratera.misc.Utils

class FreeShippingInfoDomainUIMapper :
    Mapper<FreeShippingInfoDomainModel, FreeShippingFormUIModel> {

    override fun mapFrom(from: FreeShippingInfoDomainModel?): FreeShippingFormUIModel? {
        // Null input gives a null form instead of an empty one.
        return from?.let {
            val minShippingAmountToHomeCity = from.minimumShippingAmountToHomeCity
            val minShippingAmountToIran = from.minimumShippingAmountToIran
            // An amount that is null or negative, such as -1, leaves the text empty. Zero or above
            // is converted, so an amount of 0 still produces text.
            val homeCityTextFieldText =
                if (minShippingAmountToHomeCity != null && minShippingAmountToHomeCity >= 0) Utils.rialToToman(
                    minShippingAmountToHomeCity
                ).toString()
                else ""
            val iranTextFieldText =
                if (minShippingAmountToIran != null && minShippingAmountToIran >= 0) Utils.rialToToman(
                    minShippingAmountToIran
                )
                    .toString()
                else ""
            // This uses the same null-and-sign test as the text, so a disabled part always has an
            // empty text and an amount of 0 counts as enabled.
            val isHomeCityPartEnabled = minShippingAmountToHomeCity != null && minShippingAmountToHomeCity >= 0
            val isIranPartEnabled = minShippingAmountToIran != null && minShippingAmountToIran >= 0
            //InitialData
            val initialData = FreeShippingFormInitialData(
                homeCityTextFieldInitialText =
                if (minShippingAmountToHomeCity != null && minShippingAmountToHomeCity >= 0)
                    Utils.getDelimiterString(Utils.rialToToman(minShippingAmountToHomeCity))
                else "",
                iranTextFieldInitialText = if (minShippingAmountToIran != null && minShippingAmountToIran >= 0) Utils.getDelimiterString(
                    Utils.rialToToman(minShippingAmountToIran)
                ) else "",
                isHomeCityPartEnabled = isHomeCityPartEnabled,
                isIranPartEnabled = isIranPartEnabled
            )
            // initialData holds the amounts formatted by getDelimiterString, while the editable
            // texts hold plain toString digits of the same toman value.
            FreeShippingFormUIModel(
                vendorIdentifier = it.identifier,
                initialData = initialData,
                isHomeCityPartEnabled = isHomeCityPartEnabled,
                homeCityName = it.homeCityName,
                minimumShippingAmountToHomeCity = homeCityTextFieldText,
                isIranPartEnabled = isIranPartEnabled,
                minimumShippingAmountToIran = iranTextFieldText
            )
        }
    }
}
