/*
 * Two constants, Oldest and Newest, naming message list update directions.
 */
package com.bratera.chat.chat.presentation.model

enum class MessageListUpdateDirection {
    Oldest,
    Newest
}
