/*
 * Shows a dismissible banner with the text for a customer's NEW or OLD status. Assigning status
 * refreshes the text. The hide button removes the view from layout with GONE. The click listener
 * fires only for the OLD status.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.bratera.chat.R
import com.bratera.chat.domain.model.CustomerStatus
import com.bratera.chat.presentation.common.BaseTextView

internal class CustomerStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    var status: CustomerStatus? = null
        set(value) {
            field = value
            setText()
        }

    init {
        inflate(context, R.layout.layout_customer_status_view_legacy, this)
        setupHideButton()
    }

    private fun setText() {
        // A null status leaves the current text unchanged.
        status?.also {
            findViewById<BaseTextView>(R.id.tvCustomerStatus).setText(
                when (it) {
                    CustomerStatus.NEW -> R.string.customer_status_new
                    CustomerStatus.OLD -> R.string.customer_status_old
                }
            )
        }
    }

    private fun setupHideButton() {
        findViewById<ImageButton>(R.id.ibHideCustomerStatusView).setOnClickListener {
            // GONE, unlike INVISIBLE, also frees the banner's layout space.
            visibility = View.GONE
        }
    }

    fun setClickListener(listener: () -> Unit) {
        findViewById<BaseTextView>(R.id.tvCustomerStatus).setOnClickListener {
            // The status is read at click time, so the listener follows later status changes and
            // does nothing for NEW or null.
            when (status) {
                CustomerStatus.OLD -> listener.invoke()
                else -> Unit
            }
        }
    }
}
