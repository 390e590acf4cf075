/*
 * Keeps a mutable current OrderModel and exposes the vendor id read from the stored user session.
 */
package ir.bratera.bratera.order.orderdetail

import ir.bratera.bratera.App
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.order.model.OrderModel

class OrderSharedViewModel : ViewModel() {
    var orderModel: OrderModel? = null
    /**
     * Built on the first vendorID read, using the application context.
     */
    private val userSessionSharedPrefs by lazy {
        UserSessionSharedPrefs(App.context)
    }

    /**
     * Read afresh each time; it is null when no session is stored, vendorId is null, or the text
     * is not a valid Long, e.g. "12a".
     */
    val vendorID: Long?
        get() = userSessionSharedPrefs.getUserSession()?.vendorId?.toLongOrNull()
}
