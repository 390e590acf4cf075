/*
 * Gson model of a variant property's id, title and type; each field defaults to null and is
 * Java-serializable.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VariantPropertyTitleModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
) : Serializable
