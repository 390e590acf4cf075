/*
 * Request body that names an item by id; stock defaults to 0.
 */
package ir.bratera.bratera.product.data.model

data class ZeroProductQuantityRequest(
    val id : Int,
    val stock : Int = 0,
)
