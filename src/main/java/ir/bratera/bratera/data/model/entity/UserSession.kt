/*
 * Holds the signed-in user's tokens together with user and vendor profile data as mutable
 * properties. The three constructors fill progressively more fields. Anything not passed keeps its
 * default of null, or 0 for expiresIn, until assigned later. hasVendor tells whether a vendor is
 * attached.
 */
package ir.bratera.bratera.data.model.entity

class UserSession {
    var accessToken: String? = null
    var refreshToken: String? = null
    /**
     * Stays 0 when the session is built with the access-token-only constructor.
     */
    var expiresIn: Long = 0

    var userId: String? = null
    var hashId: String? = null
    var vendorId: String? = null
    var fullName: String? = null

    var vendorName: String? = null
    var vendorIdentifier: String? = null
    var vendorCreatedAt: String? = null
    var vendorLogoUrl: String? = null
    var vendorUrl: String? = null

    var vendorCityId: String? = null
    var creditAmount: Int? = null
    var orderCount: Int? = null
    var cardNumber: String? = null
    var cardOwner: String? = null
    var mobileNumber: String? = null
    var isSocialBanned: Boolean? = null
    var isBusinessBanned: Boolean? = null

    var avatarUrl: String? = null

    /**
     * Leaves refreshToken null and expiresIn at 0.
     */
    constructor(accessToken: String) {
        this.accessToken = accessToken
    }

    constructor(accessToken: String?, refreshToken: String?, expiresIn: Long) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.expiresIn = expiresIn
    }

    /**
     * vendorUrl, credit, order, card, mobile, ban and avatar fields are not parameters here and
     * remain null unless set afterwards.
     */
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

    /**
     * Checks only vendorId, so the other vendor fields may still be null when this returns true.
     */
    fun hasVendor() = vendorId != null
}
