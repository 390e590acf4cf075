/*
 * Lists the three states a picture send moves through.
 */
package com.bratera.chat.presentation.picture.sender

import com.bratera.chat.presentation.common.ViewState

enum class PictureMessageSenderViewState : ViewState {
    SENDING_MESSAGE,
    FAILED_TO_SEND_MESSAGE,
    MESSAGE_SENT
}
