/*
 * Defines the actions the shipping-method screen can send: loading the methods, saving an edited
 * method list, or saving logistics settings.
 */
package ir.bratera.bratera.logistic.shipping_method.ui.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod

sealed class ShippingMethodUiIntent : UiIntent {
    /**
     * Carries no data, so one shared object serves every load request.
     */
    object LoadShippingMethods : ShippingMethodUiIntent()
    data class SaveShippingMethods(val shippingMethods: List<ShippingMethod>) :
        ShippingMethodUiIntent()

    data class SaveSettings(val logisticsSettings: LogisticsSettings) : ShippingMethodUiIntent()
}
