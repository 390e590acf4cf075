/*
 * Pairs each reportable entity kind with a fixed integer code.
 */
package com.bratera.chat.violence_report.domain.model

enum class EntityType(val code: Int) {
    ChatUser(5798),
}
