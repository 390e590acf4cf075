/*
 * Holds a vendor's id, title, identifier, optional logo and status; equal fields mean equal
 * vendors.
 */
package com.bratera.chat.domain.model

data class Vendor(
    val id: Int,
    val title: String,
    val identifier: String,
    val logo: String?,
    val status: VendorStatus
)
