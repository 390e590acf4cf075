/*
 * Holds one vendor's profile as an immutable value that can be built from partial data.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.chat_list.domain.VendorStatus

/**
 * Each omitted field defaults to zero, an empty string or UNKNOWN status, never null.
 */
data class UserVendorDomainModel(
    val id: Long = 0,
    val identifier: String = "",
    val title: String = "",
    val coverUrl: String = "",
    val coverId: Int = 0,
    val createdAt: String = "",
    val freeShippingToIran: Int = 0,
    val freeShippingToSameCity: Int = 0,
    val logoUrl: String = "",
    val logoId: Int = 0,
    val status: VendorStatus = VendorStatus.UNKNOWN,
    val updatedAt: String = "",
    val orderCount: Int = 0
)
