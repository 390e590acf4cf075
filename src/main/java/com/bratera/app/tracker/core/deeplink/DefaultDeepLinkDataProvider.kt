package com.bratera.app.tracker.core.deeplink

import android.net.Uri
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Default implementation of DeepLinkDataProvider that stores deep link data in memory
 */
@Singleton
class DefaultDeepLinkDataProvider @Inject constructor() : DeepLinkDataProvider {

    /**
     * AtomicReference lets threads read and replace the data without locking.
     */
    private val currentData = AtomicReference<DeepLinkData?>(null)

    /**
     * Get the current deep link data
     */
    override fun getCurrentDeepLinkData(): DeepLinkData? {
        return currentData.get()
    }

    /**
     * Process a deep link and extract all relevant parameters
     */
    override fun processDeepLink(uri: Uri) {
        val url = uri.toString()

        val source = uri.getQueryParameter("utm_source")
        val medium = uri.getQueryParameter("utm_medium")
        val campaign = uri.getQueryParameter("utm_campaign")
        val term = uri.getQueryParameter("utm_term")
        val content = uri.getQueryParameter("utm_content")
        // Other utm_ keys beyond these five are excluded from otherParams below, so they are kept
        // nowhere.
        val referrer = uri.getQueryParameter("referrer")

        // Collect all other parameters
        val otherParams = uri.queryParameterNames
            .filter { !it.startsWith("utm_") && it != "referrer" }
            .associateWith { uri.getQueryParameter(it) ?: "" }
            .filterValues { it.isNotEmpty() }
            .toMutableMap()

        // Create the deep link data object
        val deepLinkData = DeepLinkData(
            url = url,
            source = source,
            medium = medium,
            campaign = campaign,
            term = term,
            content = content,
            referrer = referrer,
            otherParams = otherParams
        )

        // url is always non-null here, so isEmpty() is false for every processed link and each
        // call replaces the stored data.
        if (!deepLinkData.isEmpty()) {
            currentData.set(deepLinkData)
        }
    }

    /**
     * Clear the current deep link data
     */
    override fun clearDeepLinkData() {
        currentData.set(null)
    }
}
