/*
 * Filter state: chosen statuses plus price, preparation-day and stock ranges, every bound
 * defaulting to zero.
 */
package ir.bratera.bratera.productfilter

data class FilterLocalModel(
    val selectedStatusList: List<ProductFilterStatus> = emptyList(),
    val priceFrom: Int = 0,
    val priceTo: Int = 0,
    val preparationDayFrom: Int = 0,
    val preparationDayTo: Int = 0,
    val stockFrom: Int = 0,
    val stokeTo: Int = 0
)
