/*
 * Holds one required Boolean, isWebViewOpenAfterLogin, which has no default value.
 */
package com.bratera.app.util.shareddata.model

data class WebViewSettingsModel(
    val isWebViewOpenAfterLogin: Boolean
): SharedDataModel
