/*
 * Result callback for requesting parcel collection. Both outcomes make the request button visible
 * again and close OrderFragment's progress dialog; an exception goes to handleApiException, while
 * success reloads the order with refresh(true).
 */
package ir.bratera.bratera.order.orderdetail

import android.view.View
import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.view.CustomObserver

class RequestParcelCollectionListener(private val btnRequestParcelCollection: MaterialButton,
                                      private val fragment: OrderFragment): CustomObserver.ResultListener<Void?> {
    override fun onException(e: Exception) {
        btnRequestParcelCollection.visibility = View.VISIBLE
        fragment.closeProgressDialog()
        fragment.handleApiException(e)
    }

    /**
     * data is Void? and carries nothing, so success is signalled by this call alone.
     */
    override fun onSuccess(data: Void?) {
        btnRequestParcelCollection.visibility = View.VISIBLE
        fragment.closeProgressDialog()
        fragment.refresh(true)
    }

}
