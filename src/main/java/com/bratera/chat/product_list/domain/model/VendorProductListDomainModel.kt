/*
 * One page of products plus productsCount and resultCount, which default to an empty list and
 * zero.
 */
package com.bratera.chat.product_list.domain.model

data class VendorProductListDomainModel(
	val products: List<VendorProductDomainModel> = emptyList(),
	val productsCount: Int = 0,
	val resultCount: Int = 0,
)
