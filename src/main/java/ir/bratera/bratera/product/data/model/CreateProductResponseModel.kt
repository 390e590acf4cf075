/*
 * Pairs a product id with a Boolean revision flag.
 */
package ir.bratera.bratera.product.data.model

data class CreateProductResponseModel(
    val id: Int,
    val isProductForRevision: Boolean
)
