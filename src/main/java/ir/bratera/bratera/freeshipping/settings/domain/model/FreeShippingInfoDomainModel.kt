/*
 * The vendor's free-shipping settings, where a null minimum amount means the response gave no
 * threshold.
 */
package ir.bratera.bratera.freeshipping.settings.domain.model

data class FreeShippingInfoDomainModel(
    val vendorID: Long = 0,
    val identifier: String = "",
    val homeCityName: String = "",
    val minimumShippingAmountToHomeCity: Int? = null,
    val minimumShippingAmountToIran: Int? = null
)
