package com.bratera.app.api.core.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * GET /v3/vendors/{vendor_id}.
 */
data class GetVendorResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("is_active") val isActive: Boolean? = null
)
