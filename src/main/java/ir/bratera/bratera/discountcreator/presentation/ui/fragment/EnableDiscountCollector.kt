/*
 * Collects the state flow of an enable-discount request and mirrors it on the fragment. Loading
 * shows the loading state. Success marks the discount enabled in its adapter row. Error reverts it
 * to disabled and shows a toast. Each collector is bound to one row position and one discount
 * object when built.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import kotlinx.coroutines.flow.FlowCollector

class EnableDiscountCollector(
    private val owner: DiscountCreatorFragment,
    private val position: Int,
    private val discount: Discounts.Discount,
) : FlowCollector<DiscountCreatorUiState<Any>> {
    override suspend fun emit(state: DiscountCreatorUiState<Any>) {
        when (state) {
            //                Show loading
            is DiscountCreatorUiState.Loading -> {
                with(owner) {
                    // Set before setLoading(true) so that call already sees the new value.
                    shouldHideViewsWhileLoading = false
                    setLoading(isLoading = true)
                }
            }
//                Show response and update discount
            is DiscountCreatorUiState.Success -> {
                with(owner) {
                    setLoading(isLoading = false)
                    discountsAdapter.updateItem(
                        position,
                        discount.apply {
                            isEnable = true
                        },
                    )
                }
            }
//                hide loading and show error
            is DiscountCreatorUiState.Error -> {
                with(owner) {
                    setLoading(isLoading = false)
                    discountsAdapter.updateItem(
                        position,
                        discount.apply {
                            isEnable = false
                        },
                    )
                    // Falls back to the no-connection message when the error carries none.
                    showToast(
                        state.errorMessage
                            ?: getString(
                                R.string.msg_no_connection,
                            ),
                    )
                }
            }
        }
    }
}
