/*
 * Maps the facets object, whose only field is a nullable integer id.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchContactFacetResponseModel(
    @SerializedName("id")
    val id: Int? = null
)
