/*
 * Holds the free-shipping settings form state as an immutable value: a home-city section and an
 * Iran section, each with an enabled flag, the amount as typed text, and a caption resource with
 * gray default colors, plus a save-button flag.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.model

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import ir.bratera.bratera.R

data class FreeShippingFormUIModel(
    val vendorIdentifier: String = "",
    val initialData: FreeShippingFormInitialData = FreeShippingFormInitialData(),
    val isHomeCityPartEnabled: Boolean = false,
    val homeCityName: String = "",
    val minimumShippingAmountToHomeCity: String = "",
    @StringRes val homeCityCaption: Int = R.string.home_city_price_edittext_caption,
    val homeCityCaptionColor: Color = Color(0xFF999999),
    val homeCityTextFieldBorderColor: Color = Color(0xFFCCCCCC),

    val isIranPartEnabled: Boolean = false,
    val minimumShippingAmountToIran: String = "",
    @StringRes val iranCaption: Int = R.string.iran_price_edittext_caption,
    val iranCaptionColor: Color = Color(0xFF999999),
    val iranTextFieldBorderColor: Color = Color(0xFFCCCCCC),

    val isSaveButtonEnabled: Boolean = false,
) {
    /**
     * Parsed again on every read; null when the text is blank, non-numeric such as "12a", or
     * outside Int range.
     */
    val minimumShippingAmountToHomeCityNumber: Int?
        get() = minimumShippingAmountToHomeCity.toIntOrNull()

    /**
     * Parsed the same way as the home-city amount.
     */
    val minimumShippingAmountToIranNumber: Int?
        get() = minimumShippingAmountToIran.toIntOrNull()
}
