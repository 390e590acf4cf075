/*
 * Holds one product's id, name, photo URL and price, with empty defaults.
 */
package ir.bratera.bratera.productsChangeOrder.model

data class ProductListUpdateOrdersProductModel(
    val id: Long,
    val name: String = "",
    val photoUrl: String = "",
    val price: Int = 0,
)
