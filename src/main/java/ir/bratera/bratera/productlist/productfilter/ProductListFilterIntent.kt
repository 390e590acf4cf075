/*
 * Defines the closed set of actions the product-list filter screen can send into its MVI flow, so
 * a handler using a when over this sealed class can cover every case. Data-free actions are
 * singleton objects, while actions that carry form input are data classes.
 */
package ir.bratera.bratera.productlist.productfilter

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterErrorStrings
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterInitialModel

sealed class ProductListFilterIntent : UiIntent {
    object Idle : ProductListFilterIntent()
    object DoFilterClicked : ProductListFilterIntent()
    /**
     * Delivers the starting form model and its error messages together in a single action.
     */
    data class SetFormInitialData(val initialData: ProductListFilterInitialModel , val errorStrings : ProductListFilterErrorStrings): ProductListFilterIntent()
    /**
     * Each switch action carries the switch's new Boolean state rather than a toggle request.
     */
    data class RejectedProductsSwitchClicked(val isClicked : Boolean) : ProductListFilterIntent()
    data class UnpublishedProductsSwitchClicked(val isClicked : Boolean) : ProductListFilterIntent()
    data class UnderReviewProductsSwitchClicked(val isClicked : Boolean) : ProductListFilterIntent()
    data class UnLawfulProductsSwitchClicked(val isClicked : Boolean) : ProductListFilterIntent()
    /**
     * Range entries stay as two raw text values, unparsed, exactly as typed.
     */
    data class StockRangeValuesEntered(val stockPair : Pair<String , String>) : ProductListFilterIntent()
    data class PriceRangeValuesEntered(val pricePair : Pair<String , String>) : ProductListFilterIntent()
    data class PreparationDayRangeValuesEntered(val preparationDayPair : Pair<String , String>) : ProductListFilterIntent()
}
