/*
 * Defines the closed set of states for the shipping method screen: Idle and Pause, then three
 * operations (loading the method list, saving methods, saving settings). Each operation has a
 * loading object, a success carrying either the loaded list or a Boolean result, and an error
 * carrying the Exception.
 */
package ir.bratera.bratera.logistic.shipping_method.ui.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class ShippingMethodUiState : UiState {

    object Idle : ShippingMethodUiState()

    object Pause : ShippingMethodUiState()

    object ShippingMethodsLoading : ShippingMethodUiState()

    data class ShippingMethodsLoaded(
        val list: List<ShippingMethod>
    ) : ShippingMethodUiState()

    data class ShippingMethodsError(
        val e: Exception
    ) : ShippingMethodUiState()

    object ShippingMethodsSaveLoading : ShippingMethodUiState()

    data class ShippingMethodsSaveSuccess(
        val result: Boolean
    ) : ShippingMethodUiState()

    data class ShippingMethodsSaveError(
        val e: Exception
    ) : ShippingMethodUiState()

    object SettingsSaveLoading : ShippingMethodUiState()

    data class SettingsSaveSuccess(
        val result: Boolean
    ) : ShippingMethodUiState()

    data class SettingsSaveError(
        val e: Exception
    ) : ShippingMethodUiState()

}
