/*
 * Maps a reason's action string to its next step, adding button and input modes to the button
 * actions.
 */
package com.bratera.chat.violence_report.domain.model

enum class ViolenceReportReasonAction(val stringValue: String) {
    None(""),
    SendReportByAPI("api"),
    ShowAsWebView("url"),
    ShowButtonsAndLetUserDecide("button"),
    ShowInputComponent("input")
    ;

    companion object {
        /**
         * Any unmatched string, such as "Button", gives None.
         */
        fun fromString(stringVal: String) =
            values().find { it.stringValue == stringVal } ?: None
    }
}
