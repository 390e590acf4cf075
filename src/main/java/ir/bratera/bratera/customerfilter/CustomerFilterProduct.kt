/*
 * Pairs a product with a mutable selection flag that is unselected by default.
 */
package ir.bratera.bratera.customerfilter

import ir.bratera.bratera.productlist.list.model.SimpleProductModel

class CustomerFilterProduct(
    val product: SimpleProductModel,
    var isSelected: Boolean = false,
)
