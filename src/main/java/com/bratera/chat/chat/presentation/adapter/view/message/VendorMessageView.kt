/*
 * Renders a vendor card in the chat: a cover image loaded with Glide, the vendor title, a time
 * label and a seen-status icon. A click on the info container is forwarded to a caller-supplied
 * lambda. binding is only assigned in getContentView, so setMessage and the setters need it to
 * have run.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutVendorMessageViewBinding
import com.bumptech.glide.Glide

class VendorMessageView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    BaseMessageView<Message.Vendor>(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: LayoutVendorMessageViewBinding


    /**
     * A null cover clears the image so no earlier picture remains. A non-null cover loads with the
     * same drawable as placeholder and error image.
     */
    private fun showCover(message: Message.Vendor) {
        with(message.cover) {
            this?.run {
                Glide.with(context).load(this).placeholder(R.drawable.ic_photo_upload_empty)
                    .error(R.drawable.ic_photo_upload_empty).into(
                    binding.ivVendorCover
                )
            } ?: run { binding.ivVendorCover.setImageDrawable(null) }
        }
    }

    override fun getContentView(): View {
        binding =
            LayoutVendorMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    /**
     * Setting a new listener replaces the previous one on the container.
     */
    fun setVendorMessageViewClickListener(listener: () -> Unit) {
        binding.constraintLayoutVendorInfo.setOnClickListener {
            listener()
        }
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        binding.messageSeenStatusIconView.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun setMessage(message: Message.Vendor) {
        showCover(message)
        binding.messageTimeView.setTime(message.date)
        binding.messageSeenStatusIconView.seen = message.seen
        binding.tvVendorTitle.text = message.title
    }

}
