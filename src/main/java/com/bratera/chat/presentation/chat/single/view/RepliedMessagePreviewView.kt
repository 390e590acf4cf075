/*
 * A collapsible bar that previews the message being replied to: a top divider, a square cancel
 * button at the right, and two single-line texts (sender name, then the message's text) stacked to
 * its left. The constructor reads the dimensions, then builds each child in order; the builders
 * depend on padding and fill the lateinit fields. show fills the texts and grows the bar from 1px
 * to its measured height. hide shrinks it back to zero.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.common.BaseTextView

class RepliedMessagePreviewView : RelativeLayout {
    // Other Constructors
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // These two dimensions must be read before the child builders run, since the button size
        // and the margins all come from them.
        cancelButtonWidth = context.resources
            .getDimension(R.dimen.replied_message_preview_cancel_button_width).toInt()
        padding = context.resources.getDimension(R.dimen.replied_message_preview_padding).toInt()

        setupRootView()
        createDividerView()
        createCancelReplyImageButton()
        createSenderNameTextView()
        createMessagePreviewTextView()
    }

    private val cancelButtonWidth: Int
    private val padding: Int

    private lateinit var tvSenderName: BaseTextView
    private lateinit var tvMessagePreview: BaseTextView
    private lateinit var ibCancelReply: ImageButton

    /**
     * Each call replaces the button's previous click listener; the button always exists once
     * construction finishes.
     */
    fun setCancelReplyButtonListener(listener: () -> Unit) {
        ibCancelReply.setOnClickListener { listener() }
    }

    fun show(repliedMessage: Message) {
        val senderName = repliedMessage.sender.name
        // Picture falls back to a string resource when it has no caption, and Unknown shows an
        // empty line under the sender name.
        val messagePreview = when (repliedMessage) {
            is Message.Text -> repliedMessage.text
            is Message.Picture -> repliedMessage.caption ?: context.getString(R.string.picture)
            is Message.Product -> repliedMessage.name
            is Message.Vendor -> repliedMessage.title
            is Message.Unknown -> ""
        }

        tvSenderName.text = senderName
        tvMessagePreview.text = messagePreview

        showView()
    }

    fun hide() {
        // The collapse is done by height alone: visibility stays VISIBLE, and the bar simply ends
        // at height 0 until show measures it again.
        val initialHeight: Int = measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Shrinks linearly, e.g. initialHeight 120 at interpolatedTime 0.25 gives 120 - 30
                // = 90px.
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }

            // Returning true marks the animation as changing the view's bounds, matching the
            // height changes made above.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = VISIBILITY_ANIMATION_DURATION
        startAnimation(animation)
    }

    private fun showView() {
        // The view must be attached to a parent View; the cast throws otherwise.
        val parent: View = parent as View
        // Measures at the parent's exact width with unbounded height to get the natural wrapped
        // height, e.g. 120px, before the view is collapsed.
        val widthSpec: Int = MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY)
        val heightSpec: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(widthSpec, heightSpec)
        val targetHeight: Int = measuredHeight
        layoutParams.height = 1
        visibility = View.VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // At 0.5 of a 120px target this gives 60px; the final frame switches to
                // WRAP_CONTENT so later text changes can resize the bar.
                layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                    else (targetHeight * interpolatedTime).toInt()
                requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }

        animation.duration = VISIBILITY_ANIMATION_DURATION
        startAnimation(animation)
    }

    private fun setupRootView() {
        background = ColorDrawable(ContextCompat.getColor(context, R.color.pureWhite))
        // Only bottom padding is applied here; the top and side spacing comes from the children's
        // margins.
        setPadding(0, 0, 0, padding)
    }

    private fun createMessagePreviewTextView() {
        tvMessagePreview = BaseTextView(context)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.apply {
            // Aligning both edges to the sender name gives the preview the same horizontal span,
            // ending at the cancel button.
            addRule(RelativeLayout.ALIGN_RIGHT, SENDER_NAME_TEXTVIEW_ID)
            addRule(RelativeLayout.BELOW, SENDER_NAME_TEXTVIEW_ID)
            addRule(RelativeLayout.ALIGN_LEFT, SENDER_NAME_TEXTVIEW_ID)
        }

        tvMessagePreview.apply {
            id = MESSAGE_PREVIEW_TEXTVIEW_ID
            size = R.dimen.replied_message_view_text_size
            color = R.color.mediumGrey
            gravity = Gravity.RIGHT
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setLayoutParams(layoutParams)
        }

        addView(tvMessagePreview)
    }

    private fun createSenderNameTextView() {
        tvSenderName = BaseTextView(context)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.apply {
            // Top-aligned with the cancel button and placed left of it, so the name fills the
            // width between the left margin and the button.
            addRule(RelativeLayout.ALIGN_TOP, CANCEL_REPLY_BUTTON_ID)
            addRule(RelativeLayout.LEFT_OF, CANCEL_REPLY_BUTTON_ID)
            leftMargin = padding
        }

        tvSenderName.apply {
            id = SENDER_NAME_TEXTVIEW_ID
            size = R.dimen.replied_message_view_text_size
            color = R.color.darkSecondary
            gravity = Gravity.RIGHT
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setLayoutParams(layoutParams)
        }

        addView(tvSenderName)
    }

    private fun createCancelReplyImageButton() {
        ibCancelReply = ImageButton(context)

        val layoutParams = LayoutParams(
            cancelButtonWidth,
            cancelButtonWidth
        )
        // A square of cancelButtonWidth pinned to the right edge, inset by padding at the top and
        // right.
        layoutParams.apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            topMargin = padding
            rightMargin = padding
        }

        ibCancelReply.apply {
            id = CANCEL_REPLY_BUTTON_ID
            setImageResource(R.drawable.ic_chat_cancel_message_reply)
            // A null background removes the default button frame, leaving just the icon.
            background = null
            setLayoutParams(layoutParams)
        }

        addView(ibCancelReply)
    }

    private fun createDividerView() {
        val divider = View(context)
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.lighterGrey))

        val dividerHeight =
            context.resources.getDimension(R.dimen.replied_message_preview_divider_height).toInt()
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dividerHeight
        )
        // Spans the full width at the top; no other child is positioned relative to it.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        addView(divider, layoutParams)
    }

    companion object {
        private const val VISIBILITY_ANIMATION_DURATION = 200L
        /**
         * These IDs are set by hand and are only used by the RelativeLayout rules above, so they
         * must stay distinct within this view.
         */
        private const val SENDER_NAME_TEXTVIEW_ID = 2
        private const val MESSAGE_PREVIEW_TEXTVIEW_ID = 3
        private const val CANCEL_REPLY_BUTTON_ID = 1
    }
}
