/*
 * Holds a session's tokens, profile, card, ban flags and vendor details as mutable, nullable
 * fields. Each constructor fills a different subset of them. One sets only the access token, one
 * sets the token pair with an expiry, and one sets tokens plus identity and vendor fields.
 * Everything else stays null until it is set directly. hasVendor decides whether a vendor is
 * present from vendorId alone.
 */
package com.bratera.app.currentuser.vendor_old_user

class UserSession {
    var accessToken: String? = null
    var refreshToken: String? = null
    var userId: String? = null
    var hashId: String? = null
    var vendorId: String? = null
    var fullName: String? = null
    var avatarUrl: String? = null
    var orderCount: Int? = null

    var mobileNumber: String? = null

    var cardOwner: String? = null
    var cardNumber: String? = null

    var creditAmount: Int? = null

    var isSocialBanned: Boolean? = null
    var isBusinessBanned: Boolean? = null

    var vendorName: String? = null
    var vendorIdentifier: String? = null
    var vendorCreatedAt: String? = null
    var vendorLogoUrl: String? = null
    var vendorCityId: String? = null

    /**
     * Unlike the other fields, this one is non-null and stays 0 when a constructor does not set
     * it, as the single-token constructor does not.
     */
    var expiresIn: Long = 0

    constructor(accessToken: String) {
        this.accessToken = accessToken
    }

    /**
     * Only vendorId is checked, so a session with a vendor name or logo but no vendorId still
     * reports no vendor.
     */
    fun hasVendor(): Boolean {
        return vendorId != null
    }


    constructor(
        accessToken: String?,
        refreshToken: String?,
        expiresIn: Long
    ) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.expiresIn = expiresIn
    }

    constructor(
        accessToken: String?,
        refreshToken: String?,
        userId: String?,
        hashId: String?,
        vendorId: String?,
        fullName: String?,
        vendorName: String?,
        vendorIdentifier: String?,
        vendorCreatedAt: String?,
        vendorLogoUrl: String?,
        vendorCityId: String?,
        expiresIn: Long
    ) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.userId = userId
        this.hashId = hashId
        this.vendorId = vendorId
        this.fullName = fullName
        this.vendorName = vendorName
        this.vendorIdentifier = vendorIdentifier
        this.vendorCreatedAt = vendorCreatedAt
        this.vendorLogoUrl = vendorLogoUrl
        this.vendorCityId = vendorCityId
        this.expiresIn = expiresIn
    }
}
