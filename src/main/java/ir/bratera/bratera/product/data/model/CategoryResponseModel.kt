/*
 * Gson fills this category from the JSON keys named in @SerializedName; each field defaults to
 * null, and parent nests another category of the same shape.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class CategoryResponseModel(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("parent_id")
    val parentId: Int? = null,

    @SerializedName("placeholder")
    val placeholder: String? = null,

    @SerializedName("parent")
    val parent: CategoryResponseModel? = null, // Recursive parent type

)
