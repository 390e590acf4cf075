/*
 * Flat view of one vendor product in which every field has a default; only published and revision,
 * typed Any?, can be null.
 */
package com.bratera.chat.product_list.domain.model

data class VendorProductDomainModel(
	val id: Long = 0,
	val inventory: Int = 0,
	val isProductForRevision: Boolean = false,
	val photoID: Long = 0,
	val photoUrl: String = "",
	val preparationDay: Int = 0,
	val price: Int = 0,
	val primaryPrice: Int = 0,
	val published: Any? = null,
	val ratingCount: Int = 0,
	val ratingValue: Int = 0,
	val revision: Any? = null,
	val salesCount: Int = 0,
	val statusID: Int = 0,
	val statusTitle: String = "",
	val title: String = "",
	val viewCount: Int = 0,
)
