package com.bratera.chat.chat.data.model.response

import com.bratera.chat.chat_list.data.model.Avatar
import com.bratera.chat.chat_list.domain.VendorStatus
import com.google.gson.annotations.SerializedName

/**
 * The vendor of a [UserResponseModel].
 */
data class UserVendorResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("cover") val cover: Avatar? = null,
    @SerializedName("cover_id") val coverId: Int? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("freeShippingToIran") val freeShippingToIran: Int? = null,
    @SerializedName("freeShippingToSameCity") val freeShippingToSameCity: Int? = null,
    @SerializedName("logo") val logo: Avatar? = null,
    @SerializedName("logo_id") val logoId: Int? = null,
    @SerializedName("status") val status: VendorStatus? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("order_count") val orderCount: Int? = null,
)
