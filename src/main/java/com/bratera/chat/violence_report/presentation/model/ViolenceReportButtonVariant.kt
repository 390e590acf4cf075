/*
 * Maps the style strings "fill" and "outline" to button variants.
 */
package com.bratera.chat.violence_report.presentation.model

enum class ViolenceReportButtonVariant(val stringValue: String) {
    Filled("fill"),
    OutLined("outline");

    companion object {
        /**
         * The match is exact and case-sensitive, and anything unmatched falls back to Filled; for
         * example, "Outline" or an empty string gives Filled.
         */
        fun fromString(stringVal: String): ViolenceReportButtonVariant {
            return values().firstOrNull { it.stringValue == stringVal } ?: Filled
        }
    }
}
