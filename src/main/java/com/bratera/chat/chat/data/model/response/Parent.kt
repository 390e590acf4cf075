/*
 * Holds a parsed parent record with every field nullable; description is typed Any?, so Gson fills
 * it with whatever JSON type arrives.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class Parent(
    @SerializedName("description")
    val description: Any?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("parent_id")
    val parentId: Long?,
    @SerializedName("title")
    val title: String?
)
