/*
 * Gives the share dialog session values read from the user session repository, and checks by
 * package name through Utils whether Telegram or WhatsApp is installed.
 */
package ir.bratera.bratera.productlist.share_product_dialog

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.usersession.UserSessionRepository

class ShareProductDialogViewModel (
    private val userSessionRepository: UserSessionRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {
    /**
     * These are getters rather than stored values, so each read returns the repository's current
     * value.
     */
    val userHashId: String? get() = userSessionRepository.hashId
    val vendorLink: String? get() = userSessionRepository.vendorLink
    val vendorName: String? get() = userSessionRepository.vendorName
    fun isTelegramInstalled(): Boolean {
        return Utils.isPackageInstalled(TELEGRAM_PACKAGE_NAME)
    }
    fun isWhatsAppInstalled(): Boolean {
        return Utils.isPackageInstalled(WHATSAPP_PACKAGE_NAME)
    }
    companion object {
        const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    }
}
