/*
 * Collects the template list into the fragment's templates adapter and drives the small templates
 * spinner. It also marks the fragment once templates have arrived.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.isVisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.discountcreator.domain.entity.Template
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import kotlinx.coroutines.flow.FlowCollector

internal class TemplatesCollector(val fragment: DiscountCreatorFragment) :
    FlowCollector<DiscountCreatorUiState<List<Template>>> {
    override suspend fun emit(value: DiscountCreatorUiState<List<Template>>) {
        when (value) {
            is DiscountCreatorUiState.Error -> {
                fragment.binding.loadingTemplates.gone()
                fragment.showToast(value.errorMessage ?: fragment.getString(R.string.msg_no_connection))
            }
            is DiscountCreatorUiState.Loading -> {
                fragment.binding.apply {
                    // The templates spinner is skipped while the full-page loader is visible, so
                    // it is not drawn on top of it.
                    if (!loadingPage.isVisible()) {
                        loadingTemplates.visible()
                    }
                }
            }
            is DiscountCreatorUiState.Success -> {
                fragment.apply {
                    // DiscountsCollector reads this flag to decide whether to show the templates
                    // spinner after discounts load.
                    isTemplatesLoaded = true
                    binding.loadingTemplates.gone()
                    // Null data leaves the adapter as it is, while the loaded flag is still set.
                    value.data?.let { templatesAdapter.setTemplates(it) }
                }
            }

        }
    }
}
