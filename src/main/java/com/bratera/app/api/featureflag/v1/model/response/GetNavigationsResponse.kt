package com.bratera.app.api.featureflag.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The navigation entries the server offers, as a top-level JSON array.
 */
class GetNavigationsResponse : ArrayList<GetNavigationsResponse.Navigation>() {
    data class Navigation(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("icon")
        val icon: String? = null
    )
}
