/*
 * Shows a sticker chat message as an image loaded with Glide, together with its time and seen
 * status. showCover loads the sticker path, using a placeholder image while loading and on
 * failure, and removes the message container's background so the sticker appears without a bubble.
 * setMessage fills the views, and a registered listener receives taps on the image.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutStickerMessageViewBinding
import com.bumptech.glide.Glide

class StickerMessageView : BaseMessageView<Message.Sticker> {
    lateinit var binding: LayoutStickerMessageViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun showCover(message: Message.Sticker) {
        message.stickerData.let {
            Glide.with(context).load(it.path)
                .placeholder(R.drawable.ic_photo_upload_empty)
                .error(R.drawable.ic_photo_upload_empty)
                .into(binding.ivStickerMessage)
                ?: run { binding.ivStickerMessage.setImageDrawable(null) }
        }

        // The lookup is null-safe, so nothing happens if this hierarchy has no
        // llMessageContainerView. Resource 0 removes the background.
        findViewById<View>(R.id.llMessageContainerView)?.setBackgroundResource(0)
    }

    override fun getContentView(): View {
        return LayoutStickerMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
            .also { binding = it }
            .root
    }

    /**
     * Needs binding to be inflated first. Each call replaces the previous listener on the image.
     */
    fun setStickerMessageViewClickListener(listener: () -> Unit) {
        binding.ivStickerMessage.setOnClickListener {
            listener()
        }
    }

    override fun setMessage(message: Message.Sticker) {
        showCover(message)
        binding.messageTimeView.setTime(message.date)
        // Visibility of the seen icon is controlled separately through
        // toggleSeenStatusIconVisibility.
        binding.messageSeenStatusIconView.seen = message.seen
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        binding.messageSeenStatusIconView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
