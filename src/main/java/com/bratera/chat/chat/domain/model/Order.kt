/*
 * Immutable order record whose values default to zero or empty; photo can also be null.
 */
package com.bratera.chat.chat.domain.model

data class Order(
    val orderId: Long = 0L,
    val orderHashId: String = "",
    val vendorId: Long = 0L,
    val vendorHashId: String = "",
    val parcelId: Long = 0L,
    val photo: String? = "",
    val status: Int = 0,
)
