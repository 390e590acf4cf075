/*
 * File kinds, where only message pictures are listed.
 */
package com.bratera.chat.domain.model

enum class FileType {
    MESSAGE_PICTURE
}
