/*
 * Quoted-message block inside a reply bubble. The layout is inflated and attached to this view
 * when it is constructed, so binding is ready before any setter runs. setRepliedMessage keeps the
 * model in repliedMessage and fills the name, text and thumbnail. setAsRepliedInReceivedMessage or
 * setAsRepliedInSentMessage then colors the indicator bar and the sender name to match the bubble.
 */
package com.bratera.chat.chat.presentation.adapter.view.message.replied

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.RepliedMessage
import com.bratera.chat.databinding.LayoutRepliedMessageViewBinding
import com.bumptech.glide.Glide

/**
 * The quoted message at the top of a reply: sender name, text and an optional thumbnail.
 */
class RepliedMessageView : RelativeLayout {

    /**
     * Only setRepliedMessage writes it; it is null until the first call.
     */
    var repliedMessage: RepliedMessage? = null
        private set

    private val binding: LayoutRepliedMessageViewBinding =
        LayoutRepliedMessageViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setRepliedMessage(repliedMessage: RepliedMessage) {
        this.repliedMessage = repliedMessage
        // A null sender gives an empty name, since TextView shows null text as empty.
        binding.tvSenderName.text = repliedMessage.sender?.name
        binding.tvMessage.text = repliedMessage.text
        // A null thumbnail hides the image view, so a reused view never keeps an earlier
        // thumbnail.
        repliedMessage.thumbnail?.let {
            binding.ivThumbnail.visibility = View.VISIBLE
            Glide.with(this).load(it).placeholder(R.drawable.drawable_picture_placeholder).into(binding.ivThumbnail)
            // A picture reply with empty text shows the picture label instead of a blank line.
            if (repliedMessage.text.isNullOrEmpty()) {
                binding.tvMessage.text = context.getString(R.string.picture)
            }
        } ?: run { binding.ivThumbnail.visibility = View.GONE }
    }

    fun setAsRepliedInReceivedMessage() = setIndicatorColor(R.color.mediumGrey)

    fun setAsRepliedInSentMessage() = setIndicatorColor(R.color.darkSecondary)

    /**
     * One color for both the bar and the name, for example darkSecondary in a sent message.
     */
    private fun setIndicatorColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        binding.vIndicator.setBackgroundColor(color)
        binding.tvSenderName.setTextColor(color)
    }
}
