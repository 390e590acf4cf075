/*
 * Holds one vendor as received from the API; the logo and the shipping and order counts may be
 * absent.
 */
package com.bratera.chat.di.deserializer.model

import com.bratera.chat.chat_list.domain.VendorStatus

data class VendorApiModel(
    val id: Int,
    val title: String,
    val identifier: String,
    val logo: FileApiModel?,
    val status: VendorStatus,
    val freeShippingToIran: Int?,
    val freeShippingToSameCity: Int?,
    val orderCount: Int?,
)
