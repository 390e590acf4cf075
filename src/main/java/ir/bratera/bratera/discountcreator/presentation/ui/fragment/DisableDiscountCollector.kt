/*
 * Collects the result of disabling one discount and redraws that discount's row at the given list
 * position. On failure the row is redrawn with isEnable true and a toast is shown. On success the
 * row is redrawn with isEnable false.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import kotlinx.coroutines.flow.FlowCollector

internal class DisableDiscountCollector(
    val fragment: DiscountCreatorFragment,
    val position: Int,
    val discount: Discounts.Discount
) :
    FlowCollector<DiscountCreatorUiState<Any>> {
    override suspend fun emit(value: DiscountCreatorUiState<Any>) {
        when (value) {
            is DiscountCreatorUiState.Error -> {
                fragment.apply {
                    setLoading(false)
                    // apply changes the discount object itself before passing it to updateItem, so
                    // every holder of this instance sees the new isEnable value.
                    discountsAdapter.updateItem(position, discount.apply { isEnable=true })
                    showToast(value.errorMessage ?: getString(R.string.msg_no_connection))
                }

            }
            is DiscountCreatorUiState.Loading -> {
                fragment.apply {
                    shouldHideViewsWhileLoading = false
                    setLoading(true)
                }

            }
            is DiscountCreatorUiState.Success -> {
                fragment.apply {
                    setLoading(false)
                    // The same in-place change, here set to false once Success arrives.
                    discountsAdapter.updateItem(position, discount.apply { isEnable=false })

                }
            }
        }
    }
}
