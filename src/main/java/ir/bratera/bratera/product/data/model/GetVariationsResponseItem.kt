package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

/**
 * One variation property of a category (e.g. colour or size) with the values a seller may pick.
 */
data class GetVariationsResponseItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("values")
    val values: List<Value>,
) {
    data class Value(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("value")
        val value: String,
    )
}
