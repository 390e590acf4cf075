/*
 * Renders a vendor message: setMessage starts Glide loads for the logo and cover, then writes the
 * time, seen flag and title into child views found by id. The cover is optional and is cleared
 * when absent, while the logo is always requested, with the placeholder shown until the image
 * arrives. Clicks are handled on the vendor info block only, and the seen icon collapses with GONE
 * when hidden.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bratera.chat.presentation.common.BaseTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class VendorMessageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : BaseMessageView<Message.Vendor>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun showCover(vendor: Message.Vendor) {
        val ivVendorCover = findViewById<ShapeableImageView>(R.id.ivVendorCover)
        val cover = vendor.cover
        // With no cover the drawable is cleared, so a picture from an earlier bind of this view
        // does not stay on screen.
        if (cover != null) {
            Glide.with(context).load(cover)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .into(ivVendorCover) ?: run {
                ivVendorCover.setImageDrawable(null)
            }
        } else {
            ivVendorCover.setImageDrawable(null)
        }
    }

    private fun showLogo(vendor: Message.Vendor) {

        // The logo is loaded without a null check, and the placeholder fills the view while the
        // request runs.
        Glide.with(context)
            .load(vendor.logo)
            .placeholder(R.drawable.drawable_picture_placeholder)
            .into(findViewById<ShapeableImageView>(R.id.ivVendorLogo))

    }

    /**
     * Each read inflates a new copy of the vendor layout with no parent.
     */
    override val contentView: View get() {
        return FrameLayout.inflate(context, R.layout.layout_vendor_message_view, null)
    }

    fun setVendorMessageViewClickListener(listener: () -> Unit){
        // Only this info block gets the listener, and each tap calls it with no arguments.
        val constraintLayoutVendorInfo = findViewById<ConstraintLayout>(R.id.constraintLayoutVendorInfo)
        constraintLayoutVendorInfo.setOnClickListener { listener() }
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Glide loads the images asynchronously, so the time, seen flag and title set below usually
     * appear before the pictures do.
     */
    override fun setMessage(message: Message.Vendor) {
        showLogo(message)
        showCover(message)
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = message.seen
        findViewById<BaseTextView>(R.id.tvVendorTitle).text = message.title
    }

}
