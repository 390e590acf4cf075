/*
 * Carries a vendor record parsed by Gson from JSON, with cover and logo images and their ids,
 * shipping values, timestamps and order count.
 */
package com.bratera.chat.chat_list.data.model

import com.bratera.chat.chat_list.domain.VendorStatus
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; status is read as
 * VendorStatus, not the raw String that UserVendor keeps.
 */
data class Vendor(
    @SerializedName("cover") val cover: Avatar?,
    @SerializedName("cover_id") val coverId: Long?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("freeShippingToIran") val freeShippingToIran: Long?,
    @SerializedName("freeShippingToSameCity") val freeShippingToSameCity: Long?,
    @SerializedName("id") val id: Long?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("logo") val logo: Avatar?,
    @SerializedName("logo_id") val logoId: Long?,
    @SerializedName("status") val status: VendorStatus?,
    @SerializedName("title") val title: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("order_count") val orderCount: Int?,
)
