/*
 * Serializable gender record with an id, title, description and a parent id read from "parent_id".
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

 /**
  * All fields are mutable and nullable, defaulting to null when absent.
  */
 data class Gender(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("parent_id") var parentId: Int? = null,
    @SerializedName("description") var description: String? = null,
) : Serializable {

}
