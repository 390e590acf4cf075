/*
 * Quick-access filter kinds, each holding a string equal to its constant name, plus a lookup
 * mapping such a string back to its constant.
 */
package ir.bratera.bratera.productlist.productfilter.model

enum class ProductListQuickAccessFilterEnum(val stringValue: String) {

    REJECTED_PRODUCT("REJECTED_PRODUCT"),
    UNDER_REVIEW_PRODUCT("UNDER_REVIEW_PRODUCT"),
    INVENTORY("INVENTORY"),
    PRICE("PRICE"),
    PREPARATION("PREPARATION");

    companion object {
        fun getFromString(item: String): ProductListQuickAccessFilterEnum? {
            entries.forEach {
                if (it.stringValue == item) {
                    return it
                }
            }
            // Any unmatched text, including different letter case, yields null.
            return null
        }
    }
}
