/*
 * Product details shown in a message; prices are Long values defaulting to 0, strings to empty.
 */
package com.bratera.chat.chat.domain.model

data class MessageProductDomainModel(
    val id: String = "",
    val name: String = "",
    val photoID: String = "",
    val photoUrl: String = "",
    val price: Long = 0L,
    val primaryPrice: Long = 0L,
    val status: String = ""
)
