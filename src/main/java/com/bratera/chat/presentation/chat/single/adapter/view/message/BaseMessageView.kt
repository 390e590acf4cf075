/*
 * Abstract chat message row that wraps a subclass-supplied content view in a shared bubble layout
 * and adds optional pieces around it. The constructor inflates the shared layout into this frame
 * and inserts contentView at the top of its container, so a subclass must be able to return
 * contentView before its own fields are initialized. Later calls give the bubble a sent or
 * received background, align it right or left, place a replied-message preview above the content,
 * and lay a selection overlay over the whole row. Subclasses supply message binding and seen-icon
 * visibility.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.presentation.chat.single.adapter.view.message.replied.RepliedMessageView

abstract class BaseMessageView<M : Message> : FrameLayout {
    private val view: FrameLayout
    private var selectionOverlayView: View? = null

    val repliedMessageView: RepliedMessageView?
        get() = _repliedMessageView
    private var _repliedMessageView: RepliedMessageView? = null

    abstract val contentView: View

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with a root attaches the layout to this view and returns that root, so view is
        // this same frame; the cast relies on that.
        view = inflate(context, R.layout.layout_base_message_view_legacy, this) as FrameLayout

        // contentView is read here, inside the base constructor, before any subclass property
        // initializer has run.
        view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
            .addView(contentView, 0)
    }

    abstract fun setMessage(message: M)

    abstract fun toggleSeenStatusIconVisibility(visible: Boolean)

    private fun createSelectionOverlayView() {
        selectionOverlayView = View(context).apply {
            setBackgroundColor(
                ContextCompat.getColor(context, R.color.selected_message_background)
            )
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        // Added as the last child, so it draws above the bubble.
        view.addView(selectionOverlayView)
    }

    private fun removeSelectionOverlayView() {
        view.removeView(selectionOverlayView)
        selectionOverlayView = null
    }

    /**
     * A second call reuses the existing preview and only swaps its data; index 0 places it above
     * the content view, which then shifts to index 1.
     */
    fun createRepliedMessageView(repliedMessage: RepliedMessage) {
        if (_repliedMessageView == null) {
            _repliedMessageView = RepliedMessageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = context.resources
                        .getDimension(R.dimen.replied_message_view_top_margin)
                        .toInt()
                    rightMargin = context.resources
                        .getDimension(R.dimen.replied_message_view_horizontal_margin)
                        .toInt()
                    leftMargin = context.resources
                        .getDimension(R.dimen.replied_message_view_horizontal_margin)
                        .toInt()
                }
            }

            view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
                .addView(_repliedMessageView, 0)
        }

        _repliedMessageView?.repliedMessage = repliedMessage
    }

    fun removeRepliedMessageView() {
        // Does nothing when no preview exists; afterwards createRepliedMessageView builds a fresh
        // one.
        _repliedMessageView?.run {
            view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
                .removeView(_repliedMessageView)

            _repliedMessageView = null
        }
    }

    /**
     * pointToScreen picks the indicator background over the normal one, and the bubble is then
     * pushed to the left edge.
     */
    fun setAsReceivedMessage(pointToScreen: Boolean) {
        val backgroundResId = if (pointToScreen) {
            R.drawable.drawable_received_message_indicator_background
        } else {
            R.drawable.drawable_received_message_normal_background
        }

        view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
            .setBackgroundResource(backgroundResId)
        setContainerGravity(Gravity.LEFT)
    }

    fun setAsSentMessage(pointToScreen: Boolean) {
        val backgroundResId = if (pointToScreen) {
            R.drawable.drawable_sent_message_indicator_background
        } else {
            R.drawable.drawable_sent_message_normal_background
        }

        view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
            .setBackgroundResource(backgroundResId)
        setContainerGravity(Gravity.RIGHT)
    }

    /**
     * Mutates the container's existing params in place; the cast assumes its parent is a
     * FrameLayout and throws ClassCastException otherwise.
     */
    fun setContainerGravity(gravity: Int) {
        val messageContainerView =
            view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)

        (messageContainerView.layoutParams as LayoutParams).apply {
            this.gravity = gravity
        }
    }

    /**
     * Showing creates the overlay at most once, so repeated true calls add no extra layers; hiding
     * removes it from the frame and clears the reference.
     */
    fun toggleSelectionOverlayVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (selectionOverlayView == null) {
                createSelectionOverlayView()
            }
        } else {
            removeSelectionOverlayView()
        }
    }
}
