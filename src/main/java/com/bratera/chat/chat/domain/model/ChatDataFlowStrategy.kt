/*
 * Two choices: handle chat data with the database or without it.
 */
package com.bratera.chat.chat.domain.model

enum class ChatDataFlowStrategy {
    WithDataBase,
    WithoutDB
}
