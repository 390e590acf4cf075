/*
 * Checks a shipping tracking code as the user types and shows or clears a length error on the
 * TextInputLayout. A length limit applies only when the view's shipping method is SEFARESHI or
 * PISHTAZ. For every other method, the error is always cleared.
 */
package ir.bratera.bratera.order.orderdetail

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

import ir.bratera.bratera.R

class TrackingCodeTextWatcher1(private val editText: EditText,
                               private val view: OrderDetailTimelineView,
                               private val layout: TextInputLayout) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val trackingCode = editText.text.trim().toString()
        // Works on the trimmed length and allows the bounds themselves: with a minimum of 20 and a
        // maximum of 24, codes of 20 to 24 characters pass, and 19 or 25 characters show the
        // error.
        if ((view.shippingMethod.id == CourierMethod.SEND_BY_SEFARESHI.id || view.shippingMethod.id == CourierMethod.SEND_BY_PISHTAZ.id)
            && (trackingCode.trim().toString().length < view.trackingCodeMinLength || trackingCode.trim().toString().length > view.trackingCodeMaxLength)) {
            layout.isErrorEnabled = true
            layout.startIconDrawable = layout.context.resources.getDrawable(R.drawable.ic_red_warning)
            layout.error = layout.context.getString(R.string.err_length_shipping_receipt_tracking_code,
                    view.trackingCodeMinLength.toString(),
                    view.trackingCodeMaxLength.toString())
        } else {
            // Removes the warning icon and message before turning error display off, so no stale
            // error stays on the field.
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
