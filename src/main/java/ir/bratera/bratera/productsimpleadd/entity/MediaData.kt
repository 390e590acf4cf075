/*
 * Pairs a mutable media kind with a payload that may be null.
 */
package ir.bratera.bratera.productsimpleadd.entity

data class MediaData(
    var type: MediaType,
    val data: Any?
)
