/*
 * Wraps the product of one order line item; the product is declared non-nullable.
 */
package com.bratera.chat.consent.data.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("product")
    val product: Product
)
