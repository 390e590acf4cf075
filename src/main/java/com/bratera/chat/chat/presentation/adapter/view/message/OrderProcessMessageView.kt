/*
 * Renders an order-process message with an optional title, a copyable code, text, a time and a
 * link. Each field is shown when its value is non-null and set to GONE otherwise. setMessage does
 * all the work and calls setupCodeCopy and setupOpenLink to attach click listeners bound to the
 * current values. binding is assigned only in getContentView, which must run before setMessage.
 * Toggling the seen icon does nothing here, though setMessage still assigns the seen state.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutOrderProcessMessageViewBinding
import com.bratera.chat.util.DateTimeUtils
import com.bratera.chat.util.DottedUnderlineSpan
import com.bratera.chat.util.Utils

class OrderProcessMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseMessageView<Message.OrderProcess>(context, attrs, defStyle) {


    lateinit var binding: LayoutOrderProcessMessageViewBinding

    /**
     * Spans the whole title with bold style and a dotted underline in a fixed color.
     * INCLUSIVE_INCLUSIVE extends both spans over text inserted at either edge.
     */
    private fun getFormattedLinkTitle(linkTitle: String): SpannableString {
        val color = Color.parseColor("#3473c4")
        val underlineSpan = DottedUnderlineSpan(color, linkTitle)
        val linkTitleLength = linkTitle.length
        val spannableString = SpannableString.valueOf(linkTitle).apply {
            setSpan(underlineSpan, 0, linkTitleLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, linkTitleLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }

    override fun getContentView(): View {
        binding = LayoutOrderProcessMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }
    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        // no op
    }

    override fun setMessage(message: Message.OrderProcess) {
        // Hiding each absent field matters when the same view is bound again, because an earlier
        // message's value would otherwise stay visible.
        message.title?.let { title ->
            binding.tvOrderProcessTitle.visibility = View.VISIBLE
            binding.tvOrderProcessTitle.text = title
        } ?: run {
            binding.tvOrderProcessTitle.visibility = View.GONE
        }
        message.code?.let { code ->
            binding.frameCopyCode.visibility = View.VISIBLE
            binding.tvOrderProcessCode.visibility = View.VISIBLE
            binding.tvOrderProcessCode.text = code
            // Replaces any earlier copy listener with one bound to this code.
            setupCodeCopy(code)
        } ?: run {
            binding.frameCopyCode.visibility = View.GONE
            binding.tvOrderProcessCode.visibility = View.GONE
        }
        message.text?.let { text ->
            binding.tvOrderProcessText.visibility = View.VISIBLE
            binding.tvOrderProcessText.text = text
        } ?: run {
            binding.tvOrderProcessText.visibility = View.GONE
        }
        // A null date leaves the previously shown time unchanged.
        message.date?.let { date ->
            binding.tvMessageTimeView.text = DateTimeUtils.getTime(date)
        }
        binding.ivMessageSeenStatusIconView.seen = message.seen
        // Reset to hidden first; it is shown again only for a non-empty display title that has a
        // link behind it.
        binding.tvOrderProcessLink.visibility = View.GONE
        // Falls back to the link only when linkTitle is null. With linkTitle null and link "x",
        // the view shows "x". A non-null linkTitle with a null link is hidden again by the run
        // branch below.
        val showLinkTitle = message.linkTitle ?: message.link
        showLinkTitle?.let { linkTitle ->
            if (linkTitle.isNotEmpty()) {
                binding.tvOrderProcessLink.visibility = View.VISIBLE
                binding.tvOrderProcessLink.text = getFormattedLinkTitle(linkTitle)
                message.link?.let { link ->
                    setupOpenLink(link)
                } ?: run {
                    // A title without a link stays hidden, and no listener is attached.
                    binding.tvOrderProcessLink.visibility = View.GONE
                }
            }
        }
    }

    private fun setupCodeCopy(link: String) {
        binding.frameCopyCode.setOnClickListener {
            // Copies the given string and confirms with a short toast.
            Utils.copyToClipboard(it.context, link)
            Toast.makeText(context, R.string.inform_copy_done, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupOpenLink(url: String) {
        binding.tvOrderProcessLink.setOnClickListener {
            // If no installed activity handles the URI, the caught exception means the tap does
            // nothing.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                it.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this URI.
            }
        }
    }
}
