/*
 * Gson target for a JSON array of provinces, each carrying an optional list of child entries that
 * hold the same fields but no further children, so the tree stops at two levels.
 */
package com.bratera.app.api.featureflag.v1.model.response

import com.google.gson.annotations.SerializedName

class GetProvincesResponse : ArrayList<GetProvincesResponse.GetProvincesResponseItem>() {
    data class GetProvincesResponseItem(
        @SerializedName("children")
        val children: List<Children>? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("id")
        val id: Long,
        @SerializedName("order")
        val order: Int? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("title")
        val title: String? = null
    ) {
        data class Children(
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("id")
            val id: Long,
            @SerializedName("order")
            val order: Int? = null,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("title")
            val title: String? = null
        )
    }
}
