/*
 * Facet entry of a search response; Gson reads only its id key.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchMessageFacetResponseModel(
    @SerializedName("id")
    val id: Int? = null,
)
