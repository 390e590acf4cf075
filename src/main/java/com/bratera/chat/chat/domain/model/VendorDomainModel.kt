/*
 * Holds a vendor's profile, contact and shipping fields as an immutable value; every property has
 * a default, so an instance can be built from only the fields a caller has.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.chat_list.domain.VendorStatus

/**
 * The status type here is the VendorStatus imported from chat_list.domain, not the same-named enum
 * in this package, and it defaults to UNKNOWN. Absent text defaults to empty, counts to zero, and
 * notice is untyped and nullable.
 */
data class VendorDomainModel(
    val aboutYourLife: String = "",
    val aboutYourPlace: String = "",
    val aboutYourProducts: String = "",
    val cityName: String = "",
    val cityParentName: String = "",
    val coverUrl: String = "",
    val createdAt: String = "",
    val description: String = "",
    val freeShippingToIran: Int = 0,
    val freeShippingToSameCity: Int = 0,
    val id: Long = 0L,
    val identifier: String = "",
    val instagram: String = "",
    val isActive: Boolean = false,
    val logoUrl: String = "",
    val notice: Any? = null,
    val orderCount: Int = 0,
    val status: VendorStatus = VendorStatus.UNKNOWN,
    val summary: String = "",
    val telegramChannel: String = "",
    val telegramId: String = "",
    val title: String = "",
    val worthBuy: String = ""
)
