package ir.bratera.bratera.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.repository.TrackersRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.metrix.Metrix
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class TrackersViewModel @Inject constructor(private val userSessionRepository: UserSessionRepository,
    private val trackersRepository: TrackersRepository
) : ViewModel() {

    fun logEventWithID(action: String, id: String?) {
        // A null id falls back to a plain action event.
        if (id == null) {
            trackersRepository.logEventAction(action)
        } else {
            trackersRepository.logEventWithID(action, id)
        }
    }

    /**
     * This method will send vendorId user attribute to metrix
     */
    fun sendVendorIdToMetrix() {
        val vendorId = userSessionRepository.vendorId
        // Nothing is sent when no vendor id is stored in the session.
        if (vendorId != null) {
            val userAttrs = HashMap<String, String>()
            userAttrs["VendorId"] = vendorId
            Metrix.addUserAttributes(userAttrs)
        }
    }

    fun logEventAction(action: String) {
        trackersRepository.logEventAction(action)
    }

    /** The older screens name each event by its action. */
    fun doNotConfirmProductInfoButtonClick(action: String) = logEventAction(action)

    fun showVendorNameHintButtonClick(action: String) = logEventAction(action)

    fun navLogoutButton(action: String) = logEventAction(action)

    fun logEventShareProductDialog(action: String) = logEventAction(action)

    fun logEventReferral(action: String) = logEventAction(action)

    fun logEventSmsSender(action: String) = logEventAction(action)

    fun logEventWithAttributes(action: String, attributes: HashMap<String, Any>) {
        trackersRepository.logEventWithAttributes(action, attributes)
    }

    fun logMetrixAppOpen() {
        // this method is for metrix
        trackersRepository.logMetrix("ufrlr")
    }


    /** A tapped link of a dashboard card, with the vendor it was shown to. */
    fun logEventClickLink(action: String, vendorId: String?, link: String) {
        trackersRepository.logEventWithAttributes(action, HashMap<String, Any>().apply {
            vendorId?.let { put("vendor_id", it) }
            put("link", link)
        })
    }

    /** A changed courier method of an order: the order id and the method's name. */
    fun logEventChangeCourierMethod(action: String, orderId: String?, courierMethod: String) {
        trackersRepository.logEventWithAttributes(action, HashMap<String, Any>().apply {
            orderId?.let { put("order_id", it) }
            put("courier_method", courierMethod)
        })
    }

    fun onBoarding(action: String) = logEventAction(action)

    /** A tapped entry of the vendor menu (the older navigation drawer), named by its action. */
    fun navDrawable(action: String) = logEventAction(action)

    fun dashboard(action: String) = logEventAction(action)
}
