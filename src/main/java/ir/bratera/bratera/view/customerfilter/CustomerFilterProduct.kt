/*
 * Pairs a product with whether the user has it selected.
 */
package ir.bratera.bratera.view.customerfilter

import ir.bratera.bratera.view.productlist.SimpleProductData

class CustomerFilterProduct(
    val product: SimpleProductData,
    var isSelected: Boolean
)
