/*
 * Shows one video message. getContentView is the only place binding is assigned, so it must run
 * before setMessage, setPictureClickListener or toggleSeenStatusIconVisibility, because each of
 * them reads binding. setMessage fills the caption, loads the thumbnail with Glide from the
 * video's path, and sets the time and seen state. The same view can be bound to many messages, so
 * each call sets every part again.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutVideoMessageViewBinding
import com.bumptech.glide.Glide

/**
 * A video message: its first frame as thumbnail, an optional caption, time and seen status. A tap
 * on the thumbnail goes to the listener set with setPictureClickListener.
 */
class VideoMessageView : BaseMessageView<Message.Video> {

    /**
     * Reading this before getContentView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutVideoMessageViewBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getContentView(): View {
        binding = LayoutVideoMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    fun setPictureClickListener(listener: () -> Unit) {
        binding.ivPictureMessage.setOnClickListener { listener() }
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden icon takes no room in the row.
        binding.messageSeenStatusIconView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessage(message: Message.Video) {
        // Both branches set visibility, so a view reused after a message with the other caption
        // state still shows the right one.
        message.caption.let {
            if (it.isNullOrEmpty()) {
                binding.tvPictureMessageCaption.visibility = View.GONE
            } else {
                binding.tvPictureMessageCaption.visibility = View.VISIBLE
                binding.tvPictureMessageCaption.text = it.trim()
            }
        }
        // Until the frame loads the placeholder shows; a new load into the same ImageView replaces
        // the earlier request.
        Glide.with(context)
            .load(message.videoData.path)
            .placeholder(R.drawable.ic_person_empty)
            .into(binding.ivPictureMessage)
        binding.messageTimeView.setTime(message.date)
        binding.messageSeenStatusIconView.seen = message.seen
    }
}
