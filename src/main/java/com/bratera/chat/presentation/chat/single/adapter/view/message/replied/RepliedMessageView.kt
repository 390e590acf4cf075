/*
 * Renders a quoted message inside a message bubble: sender name, text and an optional thumbnail,
 * loaded from a layout inflated into this view. Assigning `repliedMessage` fills the child views
 * at once, so callers set it after construction. The two `setAsRepliedIn...` methods only recolor
 * the side indicator and sender name, so they can be called before or after the data.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message.replied

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.presentation.common.BaseTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class RepliedMessageView: RelativeLayout {

    /**
     * Every assignment, including null, re-runs `setData`, so rebinding a recycled view overwrites
     * the previous quote.
     */
    var repliedMessage: RepliedMessage? = null
        set(value) {
            field = value
            setData()
        }

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        // Inflating with this as root attaches the children, which is what lets the later
        // `findViewById` calls find them.
        inflate(context, R.layout.layout_replied_message_view, this)
    }

    private fun setData() {
        // With a null quote the name and message are cleared to null text and the thumbnail branch
        // is skipped.
        val user = repliedMessage?.sender
        findViewById<BaseTextView>(R.id.tvSenderName).text = user?.name
        findViewById<BaseTextView>(R.id.tvMessage).text = repliedMessage?.text
        // The thumbnail view is made visible and loaded only when a thumbnail exists; Glide shows
        // the placeholder drawable until the image arrives.
        repliedMessage?.thumbnail?.let{
            findViewById<ShapeableImageView>(R.id.ivThumbnail).visibility = View.VISIBLE
            Glide.with(this).load(it).placeholder(R.drawable.drawable_picture_placeholder).into(findViewById<ShapeableImageView>(R.id.ivThumbnail))
            // A picture reply with null or empty text shows the picture label instead of a blank
            // line.
            if(repliedMessage?.text.isNullOrEmpty()){
                findViewById<BaseTextView>(R.id.tvMessage).text = context.getString(R.string.picture)
            }
        }
    }

    /**
     * Received messages use medium grey for both the indicator bar and the sender name.
     */
    fun setAsRepliedInReceivedMessage() {
        findViewById<View>(R.id.vIndicator).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.mediumGrey
            )
        )
        findViewById<TextView>(R.id.tvSenderName).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.mediumGrey
            )
        )
    }

    /**
     * Sent messages use the dark secondary color for the same two views.
     */
    fun setAsRepliedInSentMessage() {
        findViewById<View>(R.id.vIndicator).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.darkSecondary
            )
        )
        findViewById<TextView>(R.id.tvSenderName).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.darkSecondary
            )
        )
    }

}
