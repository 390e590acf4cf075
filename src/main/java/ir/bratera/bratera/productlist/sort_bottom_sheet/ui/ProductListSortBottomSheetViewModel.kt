/*
 * Backs the sort bottom sheet of the product list by turning intents into UI state. It keeps a
 * private copy of the sheet's model, which SetInitialData fills and a confirmed sort choice
 * updates. Selecting a vendor-page sort sets a loading state and calls the repository. The result
 * then becomes an error state or, on success, an entry in the shared ProductListCache plus a
 * confirmed state. Idle puts only the submit state back to stable.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.BaseExceptionHandler
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.model.vendor.EnumResponseModel
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListCache
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSortInitialModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ProductListSortBottomSheetViewModel @Inject constructor(
    val repo: ProductListSortBottomSheetRepository,
    val baseExceptionHandler: BaseExceptionHandler
) : BaseViewModel<ProductListSortBottomSheetIntent, ProductListSortBottomSheetUIState>() {

    /**
     * Kept apart from currentState so the success branch copies the selection onto the last model
     * given by SetInitialData; it starts empty until that intent arrives.
     */
    private var initialModel = ProductListSortInitialModel.empty()

    override fun createInitialState(): ProductListSortBottomSheetUIState {
        return ProductListSortBottomSheetUIState.initial()
    }

    override fun handleIntent(intent: ProductListSortBottomSheetIntent) {
        when (intent) {
            ProductListSortBottomSheetIntent.Idle -> {
                // Only the submit state is reset here, so a confirmed or error result can be
                // cleared without losing the shown model.
                setState { currentState.copy(submitVendorPageSortUIState = BaseUIState.stable()) }
            }

            is ProductListSortBottomSheetIntent.SetInitialData -> {
                // The model is stored before being shown, so a later successful selection builds
                // on it.
                initialModel = intent.initialModel
                setState { currentState.copy(uiModel = initialModel) }
            }

            is ProductListSortBottomSheetIntent.VendorPageSortSelected -> {
                // Loading is shown before the request starts; the flow below later replaces it
                // with an error or confirmed state.
                setState { currentState.copy(submitVendorPageSortUIState = BaseUIState.loading()) }

                repo.updateVendorPageProductDefaultSort(intent.selectedVendorPageSort.id)
                    .catch {
                        setState {
                            currentState.copy(
                                submitVendorPageSortUIState = BaseUIState.showError("به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم.")
                            )
                        }
                    }
                    .onEach { result ->
                        if (result is DomainData.Failure) {
                            setState {
                                currentState.copy(
                                    submitVendorPageSortUIState = BaseUIState.showError(
                                        baseExceptionHandler.handleError(
                                            result.error
                                        )
                                    )
                                )
                            }
                        } else if (result is DomainData.Success) {
                            // Success first writes the choice to the shared cache, then updates
                            // this sheet's model and state.
                            saveProductListSelectedSortForVendorPage(
                                EnumResponseModel(
                                    intent.selectedVendorPageSort.id,
                                    intent.selectedVendorPageSort.title,
                                    6047L,
                                    null
                                )
                            )
                            // Assigned back to the field so later SetInitialData-free updates keep
                            // this selection.
                            initialModel =
                                initialModel.copy(selectedVendorPageSort = intent.selectedVendorPageSort)
                            setState {
                                currentState.copy(
                                    uiModel = initialModel,
                                    submitVendorPageSortUIState = BaseUIState.confirmed()
                                )
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Writes to the ProductListCache object, so anything in the process reading
     * productListSelectedSortForVendorPage sees this choice.
     */
    private fun saveProductListSelectedSortForVendorPage(productListSelectedSortForVendorPage: EnumResponseModel) {
        ProductListCache.productListSelectedSortForVendorPage = productListSelectedSortForVendorPage
    }
}
