/*
 * The user's filter choices: a list of selected statuses that starts empty, plus optional from/to
 * bounds for price, preparation days and stock that each start as null.
 */
package ir.bratera.bratera.productlist.productfilter.model

import ir.bratera.bratera.data.AppEnums

data class ProductListFilterForm(
    val selectedStatusList: List<AppEnums.ProductStatusEnum> = emptyList(),
    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val preparationDayFrom: Int? = null,
    val preparationDayTo: Int? = null,
    val stockFrom: Int? = null,
    val stockTo: Int? = null
)
