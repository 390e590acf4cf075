/*
 * Models each state of the free-shipping settings screen as one case of a sealed hierarchy. It
 * covers loading, success and failure of the initial form info and of the save, plain form
 * refreshes, back handling with an optional cancel alert, and excluded-product list updates and
 * removal.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.state

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductRow
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingFormUIModel

/**
 * Being sealed, a `when` over these states can be exhaustive without an `else` branch.
 */
sealed class FreeShippingActionState {
    //region INITIALIZE
    object Idle : FreeShippingActionState()

    //endregion
    //region GETTING INITIAL INFO
    object GetFormInitialInfoLoading : FreeShippingActionState()

    /**
     * Both this and UpdateFormUI carry a full form model rather than a partial change.
     */
    data class GetFormInitialInfoSuccess(val uiModel: FreeShippingFormUIModel) :
        FreeShippingActionState()

    data class GetFormInitialInfoFailed(val error: DomainErrorHolder) : FreeShippingActionState()

    //endregion

    data class UpdateFormUI(val uiModel: FreeShippingFormUIModel) : FreeShippingActionState()

    //region SAVE-FORM INFO ACTIONS
    object SaveFormInfoLoading : FreeShippingActionState()

    object SaveFormInfoSuccess : FreeShippingActionState()

    /**
     * Failures carry a DomainErrorHolder, while loading and success cases are payload-free
     * singletons.
     */
    data class SaveFormInfoFailed(val error: DomainErrorHolder) : FreeShippingActionState()

    //endregion
    //region Navigation/Back/Back
    data class BackState(
        val isCancelAlertVisible: Boolean = false,
        val shouldNavigateBack: Boolean = false
    ) : FreeShippingActionState()

    //endregion

    //region EXCLUDED PRODUCT LIST OPERATIONS
    data class UpdateIranExcludedProductList(val iranProductList: List<ExcludedProductRow>) :
        FreeShippingActionState()

    /**
     * The home-city list is updated separately from the Iran list.
     */
    data class UpdateHomeCityExcludedProductList(val homeCityProductList: List<ExcludedProductRow>) :
        FreeShippingActionState()

    object RemoveExcludedProductLoading : FreeShippingActionState()
    /**
     * Removal has no success case here.
     */
    data class RemoveExcludedProductFailed(val error: DomainErrorHolder) : FreeShippingActionState()

    //endregion
}
