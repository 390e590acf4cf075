/*
 * Supplies the share sheet with the current user's hash id and with checks for which messaging
 * apps it can target. WhatsApp and Telegram are checked by fixed package name, and SMS is resolved
 * to whichever app the system reports as the default.
 */
package ir.bratera.bratera.share

import android.content.Context
import android.provider.Telephony
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.user.UserRepository
import javax.inject.Inject

@HiltViewModel
class ShareBottomSheetViewModel @Inject constructor(
    private val userRepository: UserRepository,
    @ApplicationContext val context: Context,
) : ViewModel() {

    companion object {
        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
    }

    /**
     * Read once when the view model is created; it stays null if no user is signed in, which
     * blocks sharing.
     */
    val userHashId: String? = userRepository.currentUser?.hashId

    fun isWhatsAppInstalled() = Utils.isPackageInstalled(context, WHATSAPP_PACKAGE_NAME)

    fun isTelegramInstalled() = Utils.isPackageInstalled(context, TELEGRAM_PACKAGE_NAME)

    /**
     * Uses the context passed by the caller rather than the injected one, and returns null when no
     * default SMS app is set.
     */
    fun getSMSAppPackageName(context: Context): String? = Telephony.Sms.getDefaultSmsPackage(context)
}
