/*
 * Gson fills this list subclass straight from the reply's top-level array, one Slide per element.
 */
package com.bratera.app.api.featureflag.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The intro slides, as a top-level JSON array.
 */
class GetIntroSlidersResponseModel : ArrayList<GetIntroSlidersResponseModel.Slide>() {
    /**
     * Every field is nullable with a null default, so a slide that lacks an image or a title still
     * parses.
     */
    data class Slide(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("image")
        val image: String? = null
    )
}
