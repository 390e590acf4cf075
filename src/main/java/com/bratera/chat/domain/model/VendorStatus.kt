/*
 * Enumerates the six statuses a Vendor can carry.
 */
package com.bratera.chat.domain.model

enum class VendorStatus {
    ACTIVE, DISABLE, NEWBIE, SEMI_ACTIVE, CLOSED, UNKNOWN,
}
