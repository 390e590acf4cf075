/*
 * Provides what a product-share dialog needs: whether WhatsApp and Telegram are installed, checked
 * through Utils by package name, and the vendor's name, link and hash id from the user session.
 * Every property is a getter, so each value is read again on every access.
 */
package ir.bratera.bratera.productlist.vm

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.usersession.UserSessionRepository

class ShareProductDialogViewModel(
    private val userSessionRepository: UserSessionRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    val isWhatsAppInstalled: Boolean
        get() = Utils.isPackageInstalled(WHATS_APP_PACKAGE_NAME)

    val isTelegramInstalled: Boolean
        get() = Utils.isPackageInstalled(TELEGRAM_PACKAGE_NAME)

    val vendorName: String
        get() = userSessionRepository.vendorName

    val vendorLink: String
        get() = userSessionRepository.vendorLink

    val userHashId: String
        get() = userSessionRepository.hashId

    companion object {
        const val WHATS_APP_PACKAGE_NAME = "com.whatsapp"
        const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
    }
}
