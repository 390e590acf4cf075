/*
 * Enumerates vendor states: five named ones plus UNKNOWN.
 */
package com.bratera.chat.chat.domain.model

enum class VendorStatus {
    ACTIVE, DISABLE, NEWBIE, SEMI_ACTIVE, CLOSED, UNKNOWN
}
