/*
 * The customer status returned by VendorRepository: NEW or OLD.
 */
package com.bratera.chat.chat.domain.model

enum class CustomerStatus {
    NEW,
    OLD
}
