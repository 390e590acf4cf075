/*
 * Immutable snapshot of the product-list filter form: four status switches, three optional from/to
 * ranges each paired with per-side error text, and two button-enabled flags that callers must
 * always supply.
 */
package ir.bratera.bratera.productlist.productfilter.model

data class ProductListFilterUIModel(
    val isUnpublishedSwitchON: Boolean = false,
    val isRejectedProductsSwitchON: Boolean = false,
    val isUnderReviewSwitchON: Boolean = false,
    val isUnLawfulSwitchON: Boolean = false,

    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val priceFromError: String = "",
    val priceToError: String = "",

    val preparationDayFrom: Int? = null,
    val preparationDayTo: Int? = null,
    val preparationDayFromError: String = "",
    val preparationDayToError: String = "",

    val stockFrom: Int? = null,
    val stockTo: Int? = null,
    val stockFromError: String = "",
    val stockToError: String = "",

    val isDoFilterButtonEnabled: Boolean,
    val isRemoveAllFiltersButtonEnabled: Boolean,
)
