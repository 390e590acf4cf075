/*
 * Pairs an integer id with an integer status; Gson would use these property names as keys.
 */
package ir.bratera.bratera.product.data.model

data class UpdateProductStatusRequest(val id: Int, val status: Int)
