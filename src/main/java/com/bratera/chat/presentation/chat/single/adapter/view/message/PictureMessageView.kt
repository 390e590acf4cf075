/*
 * Picture message row that inflates its own picture-and-caption layout as the content view for
 * BaseMessageView, then fills it from a Message.Picture. setMessage hides or shows the trimmed
 * caption, starts an image load with Glide, and copies the time and seen flag into their views.
 * The loaded image is set by hand in the request listener, which is also the only place that
 * attaches the tap handler, so the picture reacts to taps only after a successful load.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView

class PictureMessageView : BaseMessageView<Message.Picture> {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Initialized after the base constructor has already inserted the content layout, so the
     * lookup finds the inflated image view.
     */
    val ivPicture: ShapeableImageView = findViewById(R.id.ivPictureMessage)

    /**
     * Read at tap time rather than captured, so it can be assigned or changed after the click
     * handler is attached.
     */
    var pictureClickListener: (() -> Unit)? = null

    /**
     * Each read inflates a new, unattached layout; the base constructor reads it once to insert it
     * into the bubble.
     */
    override val contentView: View
        get() = inflate(context, R.layout.layout_picture_message_view, null)

    override fun setMessage(message: Message.Picture) {
        message.run {
            // A caption of only spaces passes this check and is shown as empty text after trim.
            if (this.caption.isNullOrEmpty()) {
                findViewById<MessageTextView>(R.id.tvPictureMessageCaption).visibility = GONE
            } else {
                findViewById<MessageTextView>(R.id.tvPictureMessageCaption).run {
                    visibility = VISIBLE
                    text = message.caption!!.trim()
                }
            }

            showPicture(message)

            findViewById<MessageTimeView>(R.id.messageTimeView).time = this.date
            findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = this.seen
        }
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).run {
            visibility = if (visible) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    private fun setupPictureClickListener() {
        findViewById<ShapeableImageView>(R.id.ivPictureMessage).setOnClickListener {
            pictureClickListener?.invoke()
        }
    }

    private fun showPicture(message: Message.Picture) {
        val ivPicture = findViewById<ShapeableImageView>(R.id.ivPictureMessage)

        Glide.with(context)
            .load(message.pictureData.path)
            .placeholder(R.drawable.drawable_picture_placeholder)
            .listener(
                object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so the target is not
                    // notified and the placeholder stays.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true below stops Glide from setting the drawable itself, so it
                        // is applied here.
                        ivPicture.setImageDrawable(resource)

                        setupPictureClickListener()

                        return true
                    }
                }
            ).into(ivPicture)
    }
}
