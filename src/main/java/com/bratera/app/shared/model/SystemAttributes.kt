package com.bratera.app.shared.model

/**
 * Where the event came from (deep link URL, UTM values, referrer, comes-from page/component/meta) and
 * who sent it; copied field for field into EventDataModel.SystemAttributes.
 */
data class SystemAttributes(
    val url: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    val referrer: String? = null,
    val comesFromPage: String? = null,
    val comesFromComponent: String? = null,
    val comesFromMeta: String? = null,
    val userOrderCount: Int = 0,
    val userType: String? = null,
    val ga4Id: String? = null,
)
