/*
 * Gives the same live tracking-code length check as the other watcher. It is a separate class, so
 * each EditText can have its own watcher tied to its own TextInputLayout. The length rule runs
 * only for SEFARESHI and PISHTAZ shipping.
 */
package ir.bratera.bratera.order.orderdetail

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

import ir.bratera.bratera.R

class TrackingCodeTextWatcher2(private val editText: EditText,
                               private val view: OrderDetailTimelineView,
                               private val layout: TextInputLayout) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val trackingCode = editText.text.trim().toString()
        // Both bounds come from the view at each keystroke, so changes to trackingCodeMinLength or
        // trackingCodeMaxLength apply to the next edit.
        if ((view.shippingMethod.id == CourierMethod.SEND_BY_SEFARESHI.id || view.shippingMethod.id == CourierMethod.SEND_BY_PISHTAZ.id)
            && (trackingCode.trim().toString().length < view.trackingCodeMinLength || trackingCode.trim().toString().length > view.trackingCodeMaxLength)) {
            layout.isErrorEnabled = true
            layout.startIconDrawable = layout.context.resources.getDrawable(R.drawable.ic_red_warning)
            layout.error = layout.context.getString(R.string.err_length_shipping_receipt_tracking_code,
                    view.trackingCodeMinLength.toString(),
                    view.trackingCodeMaxLength.toString())
        } else {
            // Any valid length, or any other shipping method, resets the layout: no start icon, no
            // error text, and error display off.
            layout.startIconDrawable = null
            layout.error = null
            layout.isErrorEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
