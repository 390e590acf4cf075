package com.bratera.app.util.shareddata.model

/**
 * A private data class model that handle AppRate preference data
 */
data class AppRateModel(
        val isDontDisplayAgainClicked: Boolean = false, // shows the `Don't show again` option has been clicked
        val lastDisplayDate: Long = 0, // shows the last date of triggering the rate dialog
        val numberOfStars: Int = 1, // shows the rate number which is selected by user
) : SharedDataModel
