/*
 * Holds a vendor record that Gson parses from JSON, with snake_case keys mapped to camelCase
 * properties, and it can be written with Java serialization.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; any key missing from the
 * JSON leaves null, or false for isActive.
 */
data class Vendor(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("worth_buy")
    val worthBuy: String? = null,
    @SerializedName("free_shipping_to_same_city")
    val freeShippingToSameCity: String? = null,
    @SerializedName("free_shipping_to_iran")
    val freeShippingToIran: String? = null,
    @SerializedName("activated_at")
    val activatedAt: String? = null,
    @SerializedName("order_count")
    val orderCount: Int? = null,
    @SerializedName("is_active")
    val isActive: Boolean = false,
    val identifier: String? = null,
) : Serializable
