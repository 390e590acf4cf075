package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so any photo size or id missing from the JSON stays null.
 */
data class ProductLogo(
    /*
    * extra small photo size
    * */
    @SerializedName("extra_small") val extraSmall: String? = null,

    @SerializedName("id") val id: Long? = null,
    /*
    * large photo size
    * */
    @SerializedName("large") val large: String? = null,
    /*
    * medium photo size
    * */
    @SerializedName("medium") val medium: String? = null,
    /*
    * small photo size
    * */
    @SerializedName("small") val small: String? = null
)
