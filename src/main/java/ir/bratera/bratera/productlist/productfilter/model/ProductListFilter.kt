/*
 * Filter conditions for the product list, each pairing a field name with a comparison operator and
 * an optional comparison value.
 */
package ir.bratera.bratera.productlist.productfilter.model

enum class ProductListFilter(
    var fieldName: String,
    var operator: String,
    var value1: String?
) {
    /**
     * SEARCH has no preset value; the search term is supplied through setValue.
     */
    SEARCH("name", "like", null),
    OUT_OF_STOCK("stock", "<=", "0"),
    PUBLISHED("status", "=", "2976"),
    UNPUBLISHED("status", "=", "3790"),
    UNDER_REVIEW("revision", "=", "3568"),
    REJECTED("revision", "=", "3567");

    /**
     * Changes the enum constant itself, so the new value is seen everywhere that constant is used.
     */
    fun setValue(value1: String?) {
        this.value1 = value1
    }

}
