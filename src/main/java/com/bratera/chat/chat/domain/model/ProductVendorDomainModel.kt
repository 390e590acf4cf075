/*
 * Immutable vendor record in which every field defaults to an empty string, zero or false, so an
 * instance can be built with no arguments.
 */
package com.bratera.chat.chat.domain.model

data class ProductVendorDomainModel(
    val activatedAt: String = "",
    val createdAt: String = "",
    val description: String = "",
    val freeShippingToIran: Long = 0,
    val freeShippingToSameCity: Long = 0,
    val id: Long = 0,
    val identifier: String = "",
    val isActive: Boolean = false,
    val orderCount: Int = 0,
    val title: String = "",
    val worthBuy: String = "",
    val coverUrl: String = "",
    val logoUrl: String = ""
)
