package com.bratera.app.tracker.core.deeplink

/**
 * Data class to hold deep link parameters and UTM data
 */
data class DeepLinkData(
    val url: String? = null,
    val source: String? = null,      // utm_source
    val medium: String? = null,      // utm_medium
    val campaign: String? = null,    // utm_campaign
    val term: String? = null,        // utm_term
    val content: String? = null,     // utm_content
    val referrer: String? = null,
    val otherParams: Map<String, String> = emptyMap()
) {
    // Check if this instance contains any meaningful data
    fun isEmpty(): Boolean {
        return url == null && source == null && medium == null && campaign == null &&
                term == null && content == null && referrer == null && otherParams.isEmpty()
    }

    // Convert to a map, dropping empty values
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        url?.let { map["url"] = it }
        source?.let { map["utm_source"] = it }
        medium?.let { map["utm_medium"] = it }
        campaign?.let { map["utm_campaign"] = it }
        term?.let { map["utm_term"] = it }
        content?.let { map["utm_content"] = it }
        referrer?.let { map["referrer"] = it }
        // Added last, so an otherParams key such as "url" or "utm_source" overwrites the field
        // value set above.
        map.putAll(otherParams)
        // Empty strings are dropped here, so an empty field yields no key even though isEmpty()
        // counts it as present.
        return map.filterValues { it.isNotEmpty() }
    }
}
