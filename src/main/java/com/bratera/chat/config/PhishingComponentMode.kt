/*
 * Defines two component modes keyed by string values and turns a stored string back into a mode,
 * falling back to TwoMode when none matches.
 */
package com.bratera.chat.config

enum class PhishingComponentMode(val stringValue: String) {
    TwoMode("two_mode"), ThreeMode("three_mode");

    companion object {
        fun mapFromStringValue(modeString: String): PhishingComponentMode {
            for (mode in values()) {
                if (mode.stringValue == modeString) return mode
            }

            return TwoMode
        }
    }
}
