/*
 * Lists the free-shipping exclusion areas; None is the default used by the screen's initial model.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.model

enum class FreeShippingExcludedArea {
    None,

    HomeCity,

    Iran
}
