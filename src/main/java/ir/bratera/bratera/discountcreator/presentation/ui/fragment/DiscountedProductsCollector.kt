/*
 * Forwards each state of a discounted-products flow to one of three callbacks, so the caller
 * decides how the screen reacts.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.discountcreator.domain.entity.DiscountedProduct
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import kotlinx.coroutines.flow.FlowCollector

internal class DiscountedProductsCollector(
    val onLoading: () -> Unit,
    val onError: (String?) -> Unit,
    val onSuccess: (List<DiscountedProduct>) -> Unit
):FlowCollector<DiscountCreatorUiState<List<DiscountedProduct>>>{
    override suspend fun emit(value: DiscountCreatorUiState<List<DiscountedProduct>>) {
        when(value){
            is DiscountCreatorUiState.Error -> {
                onError(value.errorMessage)
            }
            is DiscountCreatorUiState.Loading -> {
                onLoading()
            }
            is DiscountCreatorUiState.Success -> {
                // A Success with null data calls nothing, so onSuccess only ever receives a
                // non-null list.
                value.data?.let { onSuccess(it) }
            }
        }
    }
}
