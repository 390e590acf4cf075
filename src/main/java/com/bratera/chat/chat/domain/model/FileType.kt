/*
 * Lists the message media kinds: picture, voice, video and sticker.
 */
package com.bratera.chat.chat.domain.model

enum class FileType {
    MESSAGE_PICTURE,
    MESSAGE_VOICE,
    MESSAGE_VIDEO,
    MESSAGE_STICKER
}
