/*
 * Gson-mapped property descriptor; each field is nullable, so a missing JSON key leaves null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java object serialization.
 */
data class VariantPropertyPropertyResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null
) : Serializable
