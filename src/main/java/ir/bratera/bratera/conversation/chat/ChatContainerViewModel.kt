/*
 * Reads the current user's vendor id from the injected user repository for the chat container.
 */
package ir.bratera.bratera.conversation.chat

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.user.UserRepository
import javax.inject.Inject

@HiltViewModel
class ChatContainerViewModel @Inject constructor(
    private val userRepository: UserRepository) : ViewModel() {

    /**
     * Null when there is no current user or that user has no vendor.
     */
    fun getVendorId(): Long? {
        return userRepository.currentUser?.vendor?.id
    }
}
