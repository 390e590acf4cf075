/*
 * Response that holds only an item id and has no serialized-name annotations.
 */
package ir.bratera.bratera.product.data.model

data class ZeroProductQuantityResponse(
    val id : Int
)
