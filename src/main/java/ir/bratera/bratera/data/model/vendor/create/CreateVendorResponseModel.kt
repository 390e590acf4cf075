/*
 * Maps the server's reply to a vendor creation call onto Gson fields, several under property names
 * that differ from their JSON keys. Every field is nullable and defaults to null, so a key absent
 * from the response leaves that property null instead of failing the parse.
 */
package ir.bratera.bratera.data.model.vendor.create

import com.google.gson.annotations.SerializedName

/**
 * The category_type key is read here as a list of ints, while the request model sends a single int
 * under that same key.
 */
data class CreateVendorResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("category_type") val categoryTypeList: List<Int>? = null,
    @SerializedName("city") val cityID: Int? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("secondary_tel") val secondaryTel: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("referrer_user") val referrerUser: String? = null,
    @SerializedName("url_alias") val vendorUrl: String? = null,
    @SerializedName("shipping_methods") val shippingMethodIDs: List<Int>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("user_id") val userID: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("user") val user: CreateVendorUserResponseModel? = null,
    @SerializedName("created_at") val createdDate: String? = null
)
