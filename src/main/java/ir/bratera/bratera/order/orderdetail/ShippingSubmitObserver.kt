/*
 * Observes the shipping submission result. On an exception it restores the submit button, closes
 * the progress dialog and forwards the exception to OrderFragment; any other result closes the
 * dialog and calls refresh(true).
 */
package ir.bratera.bratera.order.orderdetail

import android.view.View
import androidx.lifecycle.Observer
import ir.bratera.bratera.data.source.remote.DataWrapper

class ShippingSubmitObserver<T>(
    private val btnSubmitShipping: View,
    private val fragment: OrderFragment
) : Observer<DataWrapper<T>> {
    override fun onChanged(o: DataWrapper<T>) {
        if (o.hasException()) {
            btnSubmitShipping.visibility = View.VISIBLE
            fragment.closeProgressDialog()
            o.exception?.let { fragment.handleApiException(it) }
        } else {
            // The button's visibility is not restored in this branch, only in the failure branch.
            fragment.closeProgressDialog()
            fragment.refresh(true)
        }
    }

}
