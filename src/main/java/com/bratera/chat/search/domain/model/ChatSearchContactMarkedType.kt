/*
 * Tags the kind of account a found contact has.
 */
package com.bratera.chat.search.domain.model

enum class ChatSearchContactMarkedType {
    BRATERA_COLLEAGUES,
    BRATERA_OFFICIAL_ACCOUNT,
    BRATERA_SALAM_YAR,
    UNKNOWN;

    companion object {
        /**
         * Matches names exactly and case-sensitively, so "bratera_colleagues" gives UNKNOWN, as
         * does any unmatched text.
         */
        fun fromString(type: String) =
            values().firstOrNull { it.name == type } ?: UNKNOWN
    }
}
