/*
 * Three constants naming blocking actions, with no attached data.
 */
package com.bratera.chat.chat.presentation.model

enum class BlockAction {
    BlockIt,
    UnblockIt,
    ToggleBlocking
}
