/*
 * Holds the five UTM fields of a deep link, each nullable and mutable.
 */
package com.bratera.app.tracker.domain.event

data class DeepLinkUtmItems(
    var utmSource : String?= null,
    var utmMedium: String?= null,
    var utmCampaign: String?= null,
    var utmTerm: String?= null,
    var utmContent : String?= null
)
