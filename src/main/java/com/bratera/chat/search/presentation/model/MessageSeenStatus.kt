/*
 * Lists the states a message can show: unknown, sending or sent.
 */
package com.bratera.chat.search.presentation.model

enum class MessageSeenStatus {
    Unknown,
    Sending,
    Sent,
}
