/*
 * Holds one order process entry, with an id and four text fields that Gson maps to and from the
 * JSON keys named in each annotation.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class OrderProcessBody(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("linkTitle")
    val linkTitle: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("link")
    val link: String,
)
