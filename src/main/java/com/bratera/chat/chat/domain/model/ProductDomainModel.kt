/*
 * Immutable product record with a nullable vendor; every property has a default, so a no-argument
 * instance has zero numbers, empty strings, false flags and no vendor.
 */
package com.bratera.chat.chat.domain.model

data class ProductDomainModel(
    val id: Long = 0,
    val inventory: Int = 0,
    val photoUrl: String = "",
    val preparationDay: Int = 0,
    val price: Long = 0L,
    val primaryPrice: Long = 0L,
    val rating: Float = 0f,
    val reviewCount: Int = 0,
    val salesCount: Int = 0,
    val status: String = "",
    val title: String = "",
    val vendor: ProductVendorDomainModel? = null,
    val viewCount: Int = 0,
    val canAddToCart: Boolean = false,
    val hasVariation: Boolean = false
)
