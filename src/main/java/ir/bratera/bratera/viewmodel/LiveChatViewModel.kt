/*
 * Answers the live-chat screen's questions from the session and feature-flag repositories: whether
 * crisis chat is switched on, whether the live-chat button should still show for a new vendor, and
 * who the signed-in user and vendor are. Nothing is cached, so each call or property read asks the
 * repositories again.
 */
package ir.bratera.bratera.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.usersession.UserSessionRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class LiveChatViewModel @Inject constructor(
    private val sessionRepository: UserSessionRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    fun chatFeatureFlag(): Boolean =
        if (featureFlagsRepository.chatFeatureFlag.chatCrisisFlag.chat) {
            featureFlagsRepository.chatFeatureFlag.chatCrisisFlag.chat
        } else false

    fun needShowLiveChatFab(): Boolean {
        val vendorCreatedAt = sessionRepository.vendorCreatedAt
            ?: return false
        val actualDate = Date(Calendar.getInstance().timeInMillis)
        val days = Utils.daysBetween(Utils.getDate(vendorCreatedAt), actualDate)
        // The button shows only while the vendor is younger than the flag's day count, as counted
        // by Utils.daysBetween. With a limit of 7, an age of 3 days gives true and an age of 7
        // gives false. A vendor with no creation date was already turned away above.
        return days < featureFlagsRepository.daysOfShowingLiveChatFab
    }

    val fullName: String?
        get() = sessionRepository.userFullName

    val userId: String?
        get() = sessionRepository.userId

    val vendorId: String?
        get() = sessionRepository.vendorId
}
