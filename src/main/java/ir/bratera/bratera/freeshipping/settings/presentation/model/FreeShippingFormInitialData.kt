/*
 * Snapshot of the form's starting texts and enabled flags, filled by
 * FreeShippingInfoDomainUIMapper.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.model

data class FreeShippingFormInitialData(
    val homeCityTextFieldInitialText: String = "",
    val iranTextFieldInitialText: String = "",
    val isHomeCityPartEnabled: Boolean = false,
    val isIranPartEnabled: Boolean = false,
)
