/*
 * Holds a string id and a revision flag, both non-null with no default values.
 */
package ir.bratera.bratera.product.data.model

data class UpdateProductStatusResponse(
    val id: String,
    val isProductForRevision: Boolean
)
