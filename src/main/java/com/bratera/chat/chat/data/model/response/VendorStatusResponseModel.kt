/*
 * Holds the status object nested in a vendor record; description is Any?, so its runtime type
 * follows whatever JSON value arrives.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class VendorStatusResponseModel(
    @SerializedName("description") val description: Any? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("parent_id") val parentId: Int? = null,
    @SerializedName("title") val title: String? = null
)
