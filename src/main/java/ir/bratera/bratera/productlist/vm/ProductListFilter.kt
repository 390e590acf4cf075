package ir.bratera.bratera.productlist.vm

/**
 * Enum class wrapping each product filter that can be applied on the product list.
 *
 * @param fieldName The field name of the selected filter to be used in the RestFul query param
 * @param operator The operator of the selected filter
 * @param value1 The argument of the selected filter to be set in code
 */
enum class ProductListFilter(
    var fieldName: String,
    var operator: String,
    var value1: String?,
) {
    /**
     * SEARCH has no value until setValue supplies one.
     */
    SEARCH(fieldName = "name", operator = "like", null),
    OUT_OF_STOCK(fieldName = "stock", operator = "<=", value1 = "0"),
    PUBLISHED(fieldName = "status", operator = "=", value1 = "2976"),
    UNPUBLISHED(fieldName = "status", operator = "=", value1 = "3790"),
    UNDER_REVIEW(fieldName = "revision", operator = "=", value1 = "3568"),
    REJECTED(fieldName = "revision", operator = "=", value1 = "3567");

    /**
     * This writes into the single shared enum entry, so the value stays for every later use of
     * that filter.
     */
    fun setValue(value1: String?) {
        this.value1 = value1
    }

}
