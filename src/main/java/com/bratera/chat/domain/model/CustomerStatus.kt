/*
 * Customer status with two values, new or old.
 */
package com.bratera.chat.domain.model

enum class CustomerStatus {
    NEW,
    OLD
}
