/*
 * Parses user types by exact, case-sensitive name; anything unmatched falls back to DEFAULT, not
 * to an unknown value.
 */
package com.bratera.chat.data.model

enum class UserType {
    DEFAULT,
    BRATERA_SUPPORT,
    BRATERA_COLLEAGUES,
    BRATERA_OFFICIAL_ACCOUNT;

    companion object {
        fun fromString(type: String) = values().find { it.name == type } ?: DEFAULT
    }
}
