package com.bratera.app.tracker.core.deeplink

import android.net.Uri

/**
 * Interface for providing deep link and UTM data to the analytics system
 */
interface DeepLinkDataProvider {
    /**
     * Get the current deep link data
     * @return The current deep link data or null if no data is available
     */
    fun getCurrentDeepLinkData(): DeepLinkData?

    /**
     * Process a deep link and update the current deep link data
     * @param uri The deep link URI to process
     */
    fun processDeepLink(uri: Uri)

    /**
     * Clear the current deep link data
     */
    fun clearDeepLinkData()
}
