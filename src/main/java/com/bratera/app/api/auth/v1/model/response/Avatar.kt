/*
 * Gson-mapped avatar record with an id and four sized string values.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

 /**
  * Every property is nullable and defaults to null, so a key missing from the JSON stays null;
  * Serializable lets it be passed as a serialized object.
  */
 data class Avatar(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("extra_small") var extraSmall: String? = null,
    @SerializedName("small") var small: String? = null,
    @SerializedName("medium") var medium: String? = null,
    @SerializedName("large") var large: String? = null,
) : Serializable {
}
