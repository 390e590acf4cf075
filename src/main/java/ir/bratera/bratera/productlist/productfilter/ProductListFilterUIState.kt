/*
 * Holds the whole filter screen state as one immutable snapshot: display model, form contents and
 * a flag. The initial() factory builds the starting snapshot.
 */
package ir.bratera.bratera.productlist.productfilter

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterForm
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterUIModel

data class ProductListFilterUIState(
    val uiModel : ProductListFilterUIModel ,
    val filterForm : ProductListFilterForm ,
    val shouldDoFilter : Boolean
) : UiState {
    companion object{
        fun initial(): ProductListFilterUIState {
            // Arguments are positional, so their order must match the model's constructor:
            // switches off, nullable fields null and text fields empty.
            val uiModel = ProductListFilterUIModel(false, false , false, false, null, null, "", "", null, null, "", "", null, null, "", "" , false , false)
            val filterForm = ProductListFilterForm()
            // The filter flag starts false, so no filtering is requested on a fresh screen.
            return ProductListFilterUIState(uiModel , filterForm , false)
        }
    }
}
