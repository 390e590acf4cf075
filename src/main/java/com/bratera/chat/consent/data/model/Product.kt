/*
 * Product id with its photos; with no @SerializedName, keys map by property name under Gson's
 * default naming.
 */
package com.bratera.chat.consent.data.model

data class Product(
    val id: Long,
    val photos: List<Photos>
)
