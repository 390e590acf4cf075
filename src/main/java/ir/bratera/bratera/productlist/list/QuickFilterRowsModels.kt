package ir.bratera.bratera.productlist.list

import com.airbnb.epoxy.EpoxyController
import ir.bratera.bratera.productlist.quick_access_filter.QuickAccessFilterUIModel
import ir.bratera.bratera.productlist.quick_access_filter.productListQuickAccessFilterRow
import ir.bratera.bratera.productlist.quick_access_filter.productListQuickAccessFilterSelectedRow

/**
 * Adds one chip per quick access filter to the product list's filter bar: an applied filter shows
 * as a selected chip whose remove icon clears it, any other as a plain chip. Tapping a chip sends
 * QuickAccessFilterClicked to the list's view model, which applies a status filter at once or asks
 * for a range.
 */
@Suppress("FunctionName")
internal fun EpoxyController.QuickFilterRowsModels(
    rows: List<QuickAccessFilterUIModel>,
    productListListener: ProductListFragment
) {
    rows.forEach { row ->
        if (row.isApplied) {
            productListQuickAccessFilterSelectedRow {
                id(row.id)
                uiModel(row)
                rootClickListener { productListListener.viewModel.sendIntent(ProductListIntent.QuickAccessFilterClicked(it)) }
                removeClickListener { uiModel ->
                    uiModel.type?.let { productListListener.viewModel.sendIntent(ProductListIntent.QuickFilterRemoved(it)) }
                }
            }
        } else {
            productListQuickAccessFilterRow {
                id(row.id)
                uiModel(row)
                listener { productListListener.viewModel.sendIntent(ProductListIntent.QuickAccessFilterClicked(it)) }
            }
        }
    }
}
