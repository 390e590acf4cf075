/*
 * Base frame for chat message rows. It inflates a shared layout into itself and puts the
 * subclass's content view first in the message container. It then offers calls that style the row
 * as sent or received, show a quoted reply above the content, and cover the row with a selection
 * tint. Subclasses supply getContentView, setMessage and toggleSeenStatusIconVisibility.
 * getContentView runs from this constructor, before any subclass property initializers, so a field
 * it assigns must have no initializer or it will be overwritten afterwards.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.RepliedMessage
import com.bratera.chat.chat.presentation.adapter.view.message.replied.RepliedMessageView

abstract class BaseMessageView<M : Message> : FrameLayout {
    /**
     * Inflating with this as root attaches the layout, so the returned root is this frame itself;
     * the overlay added to it therefore sits above all inflated children.
     */
    private val view: FrameLayout
    private val containerView: LinearLayout
    private var repliedMessageView: RepliedMessageView? = null
    private var selectionOverlayView: View? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        view =
            inflate(context, R.layout.layout_base_message_view, this) as FrameLayout
        containerView = view.findViewById(R.id.llMessageContainerView)
        // Index 0 puts the content first; a replied view inserted later at index 0 pushes it down,
        // so the quote appears above the content.
        containerView.addView(getContentView(), 0)
    }

    fun getRepliedMessageView(): RepliedMessageView? {
        return repliedMessageView
    }


    abstract fun getContentView(): View

    fun setAsReceivedMessage(showSenderIndicator: Boolean) {
        containerView.setBackgroundResource(
            if (showSenderIndicator) R.drawable.drawable_received_message_indicator_background else R.drawable.drawable_received_message_normal_background
        )
        setContainerGravity(Gravity.LEFT)
    }

    fun setAsSentMessage(showSenderIndicator: Boolean) {
        containerView.setBackgroundResource(
            if (showSenderIndicator) R.drawable.drawable_sent_message_indicator_background else R.drawable.drawable_sent_message_normal_background
        )
        setContainerGravity(Gravity.RIGHT)
    }

    /**
     * The cast requires the container's parent in the layout to be a FrameLayout, since other
     * parents give different LayoutParams types.
     */
    private fun setContainerGravity(gravity: Int) {
        (containerView.layoutParams as LayoutParams).gravity =
            gravity
    }

    /**
     * The replied view is created and given margins only once, so rebinding a row just swaps the
     * quoted message instead of stacking more views.
     */
    fun createRepliedMessageView(repliedMessage: RepliedMessage) {
        if (repliedMessageView == null) {
            repliedMessageView = RepliedMessageView(context)
            val layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            layoutParams.topMargin =
                context.resources.getDimension(R.dimen.replied_message_view_top_margin).toInt()
            layoutParams.rightMargin = context.resources.getDimension(
                R.dimen.replied_message_view_horizontal_margin
            ).toInt()
            layoutParams.leftMargin = context.resources.getDimension(
                R.dimen.replied_message_view_horizontal_margin
            ).toInt()
            repliedMessageView?.layoutParams = layoutParams
            containerView.addView(repliedMessageView, 0)

        }
        repliedMessageView?.setRepliedMessage(repliedMessage)
    }

    /**
     * Does nothing when no replied view exists; clearing the field lets a later create build a
     * fresh one.
     */
    fun removeRepliedMessageView() {
        repliedMessageView?.let {
            containerView.removeView(it)
            repliedMessageView = null
        }

    }

    abstract fun setMessage(message: M)

    abstract fun toggleSeenStatusIconVisibility(visible: Boolean)

    /**
     * The null check keeps repeated show calls from stacking overlays; hiding always drops the
     * stored reference.
     */
    fun toggleSelectionOverlayVisibility(visible: Boolean) {
        if (visible) {
            if (selectionOverlayView == null) {
                createSelectionOverlayView()
            }
        } else {
            removeSelectionOverlayView()
        }
    }

    private fun createSelectionOverlayView() {
        selectionOverlayView = View(context)
        selectionOverlayView!!.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.chat_selection_overlay_view
            )
        )

        val layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        selectionOverlayView.let {
            it?.layoutParams = layoutParams
        }

        // Added last, with MATCH_PARENT on both axes, so the tint covers the whole row over the
        // message content.
        view.addView(selectionOverlayView)

    }

    private fun removeSelectionOverlayView() {
        view.removeView(selectionOverlayView)
        selectionOverlayView = null
    }
}
