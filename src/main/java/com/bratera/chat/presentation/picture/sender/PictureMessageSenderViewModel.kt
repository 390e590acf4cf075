/*
 * Drives sending a picture message: it obtains a temporary .jpg file, then builds a picture
 * message around a file and sends it. Both steps run their use case in viewModelScope and report
 * back through callbacks. Those callbacks move the view state and post error messages. sendMessage
 * takes a File, such as the one emitted by createTempPictureFile.
 */
package com.bratera.chat.presentation.picture.sender

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.PictureData
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.domain.model.User
import com.bratera.chat.domain.usecase.file.CreateTempFileUseCase
import com.bratera.chat.domain.usecase.message.SendMessageUseCase
import com.bratera.chat.presentation.common.BaseViewModel
import java.io.File
import java.util.Date

class PictureMessageSenderViewModel(
    application: Application,
    private val chatId: Int,
    private val repliedMessageId: Int?,
    private val sendMessageUseCase: SendMessageUseCase,
    private val createTempFileUseCase: CreateTempFileUseCase
) : BaseViewModel<PictureMessageSenderViewState>(application) {

    /**
     * Returns a new LiveData on each call, which emits at most once, when the use case yields a
     * non-null file. A null file is handled like a failure: it sets the failed state and posts the
     * same error message.
     */
    fun createTempPictureFile(): LiveData<File> {

        val pictureFile = MutableLiveData<File>()
        val params = CreateTempFileUseCase.Params(
            ".jpg"
        )
        // A Left result sets the failed state and posts a message; the LiveData does not emit.
        val onResult: (Either<out Failure, out File?>) -> Unit = { result ->
            result.either(
                fnL = { failure ->
                    updateViewState(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE)
                    handleFailure(failure, R.string.err_failed_to_send_picture_message)
                },
                fnR = { file ->
                    file?.let {
                        pictureFile.postValue(it)
                    } ?: run {
                        updateViewState(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE)
                        postMessage(R.string.err_failed_to_send_picture_message)
                    }
                }
            )
        }
        createTempFileUseCase.execute(
            viewModelScope, onResult, params
        )
        return pictureFile
    }

    /**
     * Sets SENDING_MESSAGE before the use case starts, so the state shows a send in progress until
     * handleSendMessageResult replaces it.
     */
    fun sendMessage(text: String?, pictureFile: File) {
        updateViewState(PictureMessageSenderViewState.SENDING_MESSAGE)
        val message = getMessage(text, pictureFile)
        val params = SendMessageUseCase.Params(message)
        sendMessageUseCase.execute(viewModelScope, ::handleSendMessageResult, params)
    }

    private fun getMessage(
        text: String?,
        pictureFile: File
    ): Message.Picture {

        // Placeholder sender with empty fields, shared by the message and its reply
        val sender = User.Default(0, "", "", null, Date(), false, null)

        // A reply reference is built only when repliedMessageId is set, and it carries just that
        // id, the placeholder sender and two nulls.
        val repliedMessage = if (repliedMessageId == null) null else RepliedMessage(repliedMessageId, sender, null, null)

        // The picture has no id yet and points at the file's absolute path.
        val picture = PictureData(
            id = null,
            path = pictureFile.absolutePath
        )

        return Message.Picture(
            0,
            sender,
            chatId,
            Date(),
            false,
            repliedMessage,
            text,
            picture
        )
    }

    /**
     * Maps the send result to a final view state. Only a Left also passes the failure to
     * handleFailure with the picture-send error text.
     */
    private fun handleSendMessageResult(result: Either<out Failure, Unit>) {
        result.either(
            fnL = { failure ->
                updateViewState(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE)
                handleFailure(failure, R.string.err_failed_to_send_picture_message)
            },
            fnR = {
                updateViewState(PictureMessageSenderViewState.MESSAGE_SENT)
            }
        )
    }

}
