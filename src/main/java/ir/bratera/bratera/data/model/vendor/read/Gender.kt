/*
 * Gender option tied to a parent id, and its id and description may be null.
 */
package ir.bratera.bratera.data.model.vendor.read

import com.google.gson.annotations.SerializedName

data class Gender(
    val id: Int?,
    val title: String,
    @SerializedName("parent_id")
    val parentId: Int,
    val description: String?
)
