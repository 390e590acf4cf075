/*
 * Result callback for submitting parcel collection. Both outcomes show the submit button again and
 * close the progress dialog; an exception goes to handleApiException, while success reloads the
 * order with refresh(true).
 */
package ir.bratera.bratera.order.orderdetail

import android.view.View
import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.view.CustomObserver

class SubmitParcelCollectionListener(private val btnSubmitParcelCollection: MaterialButton,
                                     private val fragment: OrderFragment): CustomObserver.ResultListener<Void> {
    override fun onException(e: Exception) {
        btnSubmitParcelCollection.visibility = View.VISIBLE
        fragment.closeProgressDialog()
        fragment.handleApiException(e)
    }

    /**
     * The listener is typed Void, but the data still arrives as nullable and is ignored.
     */
    override fun onSuccess(data: Void?) {
        btnSubmitParcelCollection.visibility = View.VISIBLE
        fragment.closeProgressDialog()
        fragment.refresh(true)
    }

}
