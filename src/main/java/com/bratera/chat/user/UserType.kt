/*
 * Account kinds, each mapped by UserMapper to a User subclass.
 */
package com.bratera.chat.user

enum class UserType {
    DEFAULT,
    BRATERA_SUPPORT,
    BRATERA_COLLEAGUES,
    BRATERA_OFFICIAL_ACCOUNT,
    BRATERA_SALAM_YAR;

    companion object {
        fun fromString(type: String): UserType {
            // Matching is exact and case-sensitive: "bratera_support" yields DEFAULT.
            return values().firstOrNull { it.name == type } ?: DEFAULT
        }
    }
}
