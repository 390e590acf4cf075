/*
 * Gson maps a JSON rejection reason into this class. Every field is nullable and defaults to null,
 * so a missing key leaves its field null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class RejectionReasons(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("parent_id")
    val parent_id: Int? = null,

    @SerializedName("description")
    val description: String? = null

)
