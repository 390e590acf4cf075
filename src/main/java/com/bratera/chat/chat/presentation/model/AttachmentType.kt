/*
 * Attachment kinds, each carrying a lowercase string value.
 */
package com.bratera.chat.chat.presentation.model

enum class AttachmentType(val value: String) {
    PRODUCT("product"),
    CAMERA("camera"),
    GALLERY("gallery")
}
