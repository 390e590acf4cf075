/*
 * Gson-bound product status pair; id and title stay null when the JSON omits them.
 */
package com.bratera.chat.product_list.data.model

import com.google.gson.annotations.SerializedName

data class VendorProductStatusResponseModel(

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("title")
	val title: String? = null
)
