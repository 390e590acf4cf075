/*
 * Collects pages of discounts into the fragment's list and keeps the total and loaded counts up to
 * date. The view model's current page number decides the behaviour. Page 1 or below uses the
 * full-page loader and addItems. Later pages use the adapter's own loading row and
 * addItemsRangeChange.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class DiscountsCollector(val model: DiscountCreatorViewModel, val fragment: DiscountCreatorFragment) :
    FlowCollector<DiscountCreatorUiState<Discounts>> {
    override suspend fun emit(value: DiscountCreatorUiState<Discounts>) {
        when (value) {
            is DiscountCreatorUiState.Success -> {
                fragment.run {
                    // While the adapter shows its own loading row, the page loader is left
                    // unchanged.
                    if (!discountsAdapter.isLoading) {
                        setLoading(false)
                        // If templates have not arrived yet, their spinner is shown once the page
                        // loader is off.
                        if (!isTemplatesLoaded)
                            binding.loadingTemplates.visible()
                    }

                    value.data?.let {

                        totalDiscountsCount = it.totalCount
                        // totalCount is overwritten on each page while the loaded count only
                        // grows; for example, two pages of 10 out of 25 give 20 loaded of 25.
                        loadedDiscountsCount += it.discounts.size
                        if (model.pageNumber.value == 1) {
                            discountsAdapter.addItems(it.discounts)

                        } else {
                            discountsAdapter.addItemsRangeChange(it.discounts)
                        }
                    }

                    binding.imageHint.visible()
                }

            }

            is DiscountCreatorUiState.Error -> {
                fragment.run {
                    // A failure on a later page only removes the loading row and shows no toast.
                    if (discountsAdapter.isLoading)
                        discountsAdapter.hideLoading()
                    else {
                        setLoading(false, false)
                        showToast(value.errorMessage ?: getString(R.string.msg_no_connection))
                    }
                }
            }

            is DiscountCreatorUiState.Loading -> {
                fragment.apply {
                    // A page number of 0 is also treated as the first page here.
                    if (model.pageNumber.value <= 1) {
                        setLoading(true)
                    } else {
                        discountsAdapter.showLoading()
                    }
                }

            }


        }
    }
}
