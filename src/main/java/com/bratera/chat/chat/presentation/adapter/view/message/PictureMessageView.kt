/*
 * Renders a picture chat message: a caption, an image loaded with Glide, the send time and a
 * seen-status icon. getContentView inflates the layout and stores it in binding, which every other
 * method reads, so it must run before setMessage or toggleSeenStatusIconVisibility. setMessage
 * fills the caption, starts the image request, then sets the time and seen state. The tap handler
 * on the image is attached only after the picture has loaded.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutPictureMessageViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PictureMessageView : BaseMessageView<Message.Picture> {

    /**
     * Read at each tap rather than captured, so it can be assigned or replaced after the message
     * is bound; while null, a tap does nothing.
     */
    var pictureClickListener: (() -> Unit)? = null

    lateinit var binding: LayoutPictureMessageViewBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun setupPictureClickListener() {
        binding.ivPictureMessage.setOnClickListener {
            pictureClickListener?.invoke()
        }
    }

    private fun showPicture(message: Message.Picture) {
        Glide.with(context)
            .load(message.pictureData.path)
            .placeholder(R.drawable.ic_person_empty)
            .listener(object : RequestListener<Drawable> {
                // Returning true tells Glide the result is handled, so Glide does not set the
                // drawable on the target itself; this callback sets it and only then makes the
                // image tappable.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivPictureMessage.setImageDrawable(resource)
                    setupPictureClickListener()
                    return true
                }

                // Returning true here skips Glide's own failure handling on the target, so the
                // view keeps the placeholder and no tap handler is attached.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }

            })
            .into(binding.ivPictureMessage)
    }

    override fun getContentView(): View {
        binding = LayoutPictureMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        binding.messageSeenStatusIconView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessage(message: Message.Picture) {

        message.caption.let {
            // isNullOrEmpty does not trim, so a caption of only spaces keeps the view visible and
            // shows blank text after trim().
            if (it.isNullOrEmpty()) {
                binding.tvPictureMessageCaption.visibility = View.GONE
            } else {
                binding.tvPictureMessageCaption.visibility = View.VISIBLE
                binding.tvPictureMessageCaption.text = it.trim()
            }
        }

        showPicture(message)

        binding.messageTimeView.setTime(message.date)

        binding.messageSeenStatusIconView.seen = message.seen

    }

}
