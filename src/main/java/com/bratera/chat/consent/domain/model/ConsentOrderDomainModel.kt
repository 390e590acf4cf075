/*
 * Holds one listed order, and every field defaults to zero or empty.
 */
package com.bratera.chat.consent.domain.model

data class ConsentOrderDomainModel(
    val id: Long = 0,
    val amount: Long = 0,
    val date: String = "",
    val photos: List<String> = arrayListOf()
)
