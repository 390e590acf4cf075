/*
 * Shows a customer's NEW or OLD status as a line of text with a hide button. Assigning status
 * redraws the text through its setter, and a null status leaves the old text in place. The hide
 * button sets the whole view GONE. The text passes taps to the caller only while status is OLD,
 * and that check is made at the moment of each tap.
 */
package com.bratera.chat.chat.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.CustomerStatus
import com.bratera.chat.databinding.LayoutCustomerStatusViewBinding

class CustomerStatusView
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : RelativeLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    // attachToRoot is true, so the layout becomes a child of this view as soon as it is built.
    val binding = LayoutCustomerStatusViewBinding.inflate(LayoutInflater.from(context), this, true)

    var status: CustomerStatus? = null
        set(value) {
            // Every assignment rewrites the text, even when it repeats the same value.
            field = value
            setText()
        }

    init {
        setupHideButton()
    }

    /**
     * Show customer status
     */
    private fun setText() {
        status?.let {
            // The when has no else and covers the two CustomerStatus values, so any further value
            // must be mapped here before this compiles.
            val customerStatusNew = when (it) {
                CustomerStatus.NEW -> R.string.customer_status_new
                CustomerStatus.OLD -> R.string.customer_status_old
            }
            binding.tvCustomerStatus.setText(customerStatusNew)
        }
    }

    /**
     * Hide customer status view
     */
    private fun setupHideButton() {
        binding.ibHideCustomerStatusView.setOnClickListener {
            // Only hiding is handled here; nothing in this class makes the view visible again.
            visibility = GONE
        }
    }


    /**
     * Customer status click listener, invoked only for old customers
     */
    fun setClickListener(listener: () -> Unit) {
        binding.tvCustomerStatus.setOnClickListener {
            status?.let {
                // Status is read when the tap happens, so changing it later decides whether taps
                // reach the listener.
                if (status == CustomerStatus.OLD) {
                    listener.invoke()
                }
            }
        }
    }
}
