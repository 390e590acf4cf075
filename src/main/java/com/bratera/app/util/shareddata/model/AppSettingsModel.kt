package com.bratera.app.util.shareddata.model

/**
 * Stored as JSON, so renaming fields drops their saved values.
 */
data class AppSettingsModel(

    /**
     * a setting in android shake device to report bug fast.
     */
    val isShakeToReportEnabled: Boolean,

    /**
     * Whether send user information for logging in to logging host or not.
     */
    val doesUserDataLoggingPermission: Boolean
): SharedDataModel
