/*
 * Reads video limits from configuration and sends a video file as a chat message. The send use
 * case returns a flow of DataState values, and each one is posted to LiveData for observers.
 */
package com.bratera.chat.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.domain.model.FileData
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.domain.model.RepliedMessage
import com.bratera.chat.chat.domain.usecase.SendMessageUseCase
import com.bratera.chat.config.ConfigRepository
import com.bratera.chat.user.User
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class VideoUploaderViewModel(
        private val sendMessageUseCase: SendMessageUseCase,
        private val configRepository: ConfigRepository
) : ViewModel() {
    /**
     * Written with postValue, so values posted in quick succession may be merged and observers
     * only see the latest one.
     */
    private val _sendMessageStateLiveData = MutableLiveData<DataState<Int>>()
    val sendMessageStateLiveData: LiveData<DataState<Int>> = _sendMessageStateLiveData


    /**
     * Reads the config again on every call, so a changed config takes effect without recreating
     * the view model.
     */
    fun getMaxVideoSizeInMb(): Int {
        return configRepository.getConfig().maxVideoSize
    }

    fun getMaxVideoTimeInSeconds(): Int {
        return configRepository.getConfig().maxVideoTime
    }


    /**
     * Runs in viewModelScope, so collection stops when the view model is cleared. The file is
     * passed only as its absolute path, and a null repliedMessageId attaches no reply.
     */
    fun sendMessage(chatId: Long, file: File, caption: String, repliedMessageId: Long? = null) {
        viewModelScope.launch {
            // Flow errors are printed and nothing is posted for them.
            sendMessageUseCase(
                    SendMessageUseCase.Params(
                            Message.Video(
                                    0L,
                                    // Placeholder sender; the message is sent on behalf of the current user
                                    User.Default(0L, "", "", null, Date(), false, false, null),
                                    chatId,
                                    Date(),
                                    false,
                                    repliedMessageId?.let { RepliedMessage(it, null, null, null) },
                                    MessageSourceScreen.Chat,
                                    FileData(null, file.absolutePath),
                                    caption,
                            )
                    )
            ).catch { errorState -> errorState.printStackTrace() }
                    .collect { sendState -> _sendMessageStateLiveData.postValue(sendState) }
        }
    }

}
