/*
 * Exposes the current vendor id from the user session to the product confirmation screen.
 */
package ir.bratera.bratera.product.presenter.vm

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.usersession.UserSessionRepository

class ProductConfirmViewModel(private val sessionRepository: UserSessionRepository) : ViewModel() {
    val vendorId: String?
        get() = sessionRepository.vendorId
}
