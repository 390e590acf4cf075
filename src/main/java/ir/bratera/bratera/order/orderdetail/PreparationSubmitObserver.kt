/*
 * Observes the result of submitting order preparation. On every outcome it shows the submit button
 * again and closes OrderFragment's progress dialog. Non-null data counts as success, which
 * triggers refresh(true) and then the rate-app modal. An exception, or a result with no data,
 * passes any exception to handleApiException.
 */
package ir.bratera.bratera.order.orderdetail

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import ir.bratera.bratera.data.source.remote.DataWrapper

class PreparationSubmitObserver<T>(
    private val btnSubmitPreparation: Button,
    private val fragment: OrderFragment
) :
    Observer<DataWrapper<T>> {
    override fun onChanged(voidDataWrapper: DataWrapper<T>) {
        if (voidDataWrapper.hasException()) {
            btnSubmitPreparation.visibility = View.VISIBLE
            fragment.closeProgressDialog()
            voidDataWrapper.exception?.let { fragment.handleApiException(it) }
            // Returning here keeps the success handling below from also running after an error.
            return
        }
        val data = voidDataWrapper.data
        if (data != null) {
            btnSubmitPreparation.visibility = View.VISIBLE
            fragment.closeProgressDialog()
            fragment.refresh(true)
            fragment.displayRateAppModal()
        } else {
            btnSubmitPreparation.visibility = View.VISIBLE
            fragment.closeProgressDialog()
            voidDataWrapper.exception?.let { fragment.handleApiException(it) }
        }
    }
}
