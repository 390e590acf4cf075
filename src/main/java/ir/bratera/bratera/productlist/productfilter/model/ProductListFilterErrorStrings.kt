/*
 * Holds one message for each min, max and range check on the filter's price, preparation-day and
 * stock fields, each defaulting to an empty string.
 */
package ir.bratera.bratera.productlist.productfilter.model

data class ProductListFilterErrorStrings(
    val priceMinError: String = "",
    val priceMaxError: String = "",
    val preparationDayMinError: String = "",
    val preparationDayMaxError: String = "",
    val stockMinError: String = "",
    val stockMaxError: String = "",
    val stockRangeError: String = "",
    val priceRangeError: String = "",
    val preparationDayRangeError: String = ""
)
