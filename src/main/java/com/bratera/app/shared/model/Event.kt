/*
 * Holds one event with its client info and optional system attributes, and derives a JSON object
 * that merges the event's own data with the attributes' comes-from values. A comes-from value is
 * added only when it is non-null and its key is absent, so eventData keys win.
 */
package com.bratera.app.shared.model

import com.google.gson.JsonObject
import java.util.UUID

data class Event(
    // A random unique id is set for each event by default.
    val id: String = UUID.randomUUID().toString(),
    val eventName: String,
    val eventData: JsonObject? = null,
    val occurrenceTimestamp: Long = 0,
    var sendTimestamp: Long = 0,
    val userId: Long = 0,
    val sessionId: String,
    val sequenceNumber: Int = 0,
    val clientInfo: ClientInfo,
    var systemAttributes: SystemAttributes? = null,
) {
    companion object {
        private const val PARAM_COMES_FROM_PAGE = "comes_from_page"
        private const val PARAM_COMES_FROM_COMPONENT = "comes_from_component"
        private const val PARAM_COMES_FROM_META = "comes_from_meta"
    }

    /**
     * Computed on first access and cached, so a systemAttributes assigned afterwards is not
     * reflected.
     */
    val mergedEventDataAndComesFromData: JsonObject by lazy {
        val mergedData = JsonObject()

        // Entries go into a new object, leaving eventData itself unchanged; a null eventData
        // starts the merge empty.
        eventData?.entrySet()?.forEach { entry ->
            mergedData.add(entry.key, entry.value)
        }

        systemAttributes?.let { attrs ->
            attrs.comesFromPage?.let {
                // For example, eventData holding comes_from_page "home" with comesFromPage "cart"
                // keeps "home".
                if (!mergedData.has(PARAM_COMES_FROM_PAGE)) {
                    mergedData.addProperty(PARAM_COMES_FROM_PAGE, it)
                }
            }

            attrs.comesFromComponent?.let {
                if (!mergedData.has(PARAM_COMES_FROM_COMPONENT)) {
                    mergedData.addProperty(PARAM_COMES_FROM_COMPONENT, it)
                }
            }

            attrs.comesFromMeta?.let {
                if (!mergedData.has(PARAM_COMES_FROM_META)) {
                    mergedData.addProperty(PARAM_COMES_FROM_META, it)
                }
            }
        }

        mergedData
    }
}
