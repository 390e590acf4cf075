package com.bratera.chat.picture.upload

enum class PhotoMessageSendingStatus {
    NOT_STARTED_YET,
    SENDING,
    UPLOAD_PHOTO_FAILED,
    SEND_MESSAGE_FAILED,
    MESSAGE_SENT
}
