/*
 * Maps code strings to vendor statuses.
 */
package com.bratera.chat.chat_list.domain

    enum class VendorStatus(val stringValue: String) {
        ACTIVE("2987"),
        DISABLE("2988"),
        NEWBIE("2990"),
        SEMI_ACTIVE("2991"),
        CLOSED("3199"),
        UNDER_THE_MENTORSHIP("2989"),
        UNKNOWN("");

        companion object {
            /**
             * Compares type with each stringValue exactly. Any string that matches none of them
             * returns UNKNOWN instead of throwing.
             */
            fun fromString(type: String): VendorStatus {
                return VendorStatus.values().find {
                    it.stringValue == type
                } ?: UNKNOWN
            }
        }
    }
