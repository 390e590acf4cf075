/*
 * Maps a button's action string to an enum value.
 */
package com.bratera.chat.violence_report.domain.model

enum class ViolenceReportButtonAction(val stringValue: String) {
    None(""),
    SendReportByAPI("api"),
    ShowAsWebView("url"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "API" yields None.
         */
        fun fromString(stringVal: String) =
            values().find { it.stringValue == stringVal } ?: None
    }
}
