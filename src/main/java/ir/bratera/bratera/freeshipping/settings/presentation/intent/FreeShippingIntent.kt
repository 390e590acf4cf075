/*
 * Defines the closed set of user and lifecycle actions that feed the free-shipping settings
 * screen's MVI flow; data classes carry the input each action needs.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel

/**
 * Sealed, so a when over these intents can be exhaustive without an else branch; actions with no
 * payload are singleton objects.
 */
sealed class FreeShippingIntent : UiIntent {
    object Idle : FreeShippingIntent()
    object LoadFormInitialData : FreeShippingIntent()
    object LoadExcludedProducts : FreeShippingIntent()
    object BackButtonClick : FreeShippingIntent()
    data class CancelAlertAction(
        val navigateBack : Boolean
    ) : FreeShippingIntent()
    object RetryButtonClicked : FreeShippingIntent()
    data class HomeCitySwitchButtonClicked(
        val isOn : Boolean
    ) : FreeShippingIntent()
    data class IranSwitchButtonClicked(
        val isOn : Boolean
    ) : FreeShippingIntent()
    /**
     * The amount arrives as raw text, so any parsing or validation happens wherever this intent is
     * handled.
     */
    data class HomeCityMinimumShippingAmountEntered(
        val amountString : String
    ) : FreeShippingIntent()
    data class IranMinimumShippingAmountEntered(
        val amountString : String
    ) : FreeShippingIntent()
    object HomeCitySelectProductsButtonClicked : FreeShippingIntent()
    object IranSelectProductsButtonClicked : FreeShippingIntent()
    object SaveButtonClicked : FreeShippingIntent()
    object CancelButtonClicked : FreeShippingIntent()
    /**
     * The home city and Iran lists each have their own load-more intent, so a request for one list
     * never names the other.
     */
    object LoadMoreExcludedProductsFromHomeCity : FreeShippingIntent()
    object LoadMoreExcludedProductsFromIran : FreeShippingIntent()
    /**
     * Carries the whole ExcludedProductUIModel, so two removal intents compare equal whenever
     * their models are equal.
     */
    data class RemoveProductFromHomeCityList(
        val exProduct : ExcludedProductUIModel
    ) : FreeShippingIntent()
    data class RemoveProductFromIranList(
        val exProduct : ExcludedProductUIModel
    ) : FreeShippingIntent()
}
