/*
 * A message list built on a RecyclerView that stacks items from the bottom, with a floating
 * scroll-to-bottom button. One scroll listener reports through Listener when scrolling settles at
 * the top edge. A second scroll listener shows the button with a scale animation when more than
 * five items lie below the last visible one, and hides it when the list is near the bottom.
 * Setting adapter passes it straight to the RecyclerView. scrollToPosition smooth-scrolls until
 * the target item lines up with the bottom edge.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import android.widget.ImageButton

// Views of the inflated layout (formerly kotlinx.android.synthetic).
private val View.rvMessageList: RecyclerView get() = findViewById<RecyclerView>(R.id.rvMessageList)
private val View.ibScrollToBottom: ImageButton get() = findViewById<ImageButton>(R.id.ibScrollToBottom)

class MessageListView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStrAttr: Int = 0
) : RelativeLayout(ctx, attrs, defStrAttr) {

    // Assigning here also attaches the adapter to the RecyclerView, and null detaches it.
    var adapter: MessageListAdapter? = null
        set(value) {
            rvMessageList.adapter = value
            field = value
        }
    private var scrollToBottomButtonVisible = false
    private lateinit var layoutManager: LinearLayoutManager

    init {
        inflate(ctx, R.layout.layout_message_list_view, this)

        // This must run before setupScrollToBottomButton, which casts the RecyclerView's layout
        // manager to LinearLayoutManager.
        setupRecyclerView()
        setupReachEndListener()
        setupScrollToBottomButton()
    }

    private fun setupReachEndListener() {
        rvMessageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(-1) is false once nothing remains above. The callback fires
                // only when scrolling comes to rest there, not on every frame at the edge.
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listener?.onReachEnd()
                }
            }
        })
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        // With stackFromEnd, a short list fills from the bottom rather than the top.
        layoutManager.stackFromEnd = true
        rvMessageList.layoutManager = layoutManager

        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        rvMessageList.setHasFixedSize(true)
    }

    private fun setupScrollToBottomButton() {
        val manager = rvMessageList.layoutManager as LinearLayoutManager

        rvMessageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // For example, with 50 items and last visible position 40 the result is 10, which
                // is over 5, so the button shows. At position 46 the result is 4, so it hides.
                val linesLeftToFirstScreenBeneath = manager.itemCount - manager.findLastVisibleItemPosition()

                if (linesLeftToFirstScreenBeneath > 5) {
                    // The flag keeps the animation from restarting on every scroll step while the
                    // state stays the same.
                    if (!scrollToBottomButtonVisible) {
                        toggleScrollToBottomButtonVisibility(true)
                        scrollToBottomButtonVisible = true
                    }
                } else {
                    if (scrollToBottomButtonVisible) {
                        toggleScrollToBottomButtonVisibility(false)
                        scrollToBottomButtonVisible = false
                    }
                }
            }
        })

        ibScrollToBottom.setOnClickListener(object: OnClickListener {
            override fun onClick(clickedView: View) {
                // The target is the last adapter position.
                rvMessageList.smoothScrollToPosition(manager.itemCount - 1)
            }
        })
    }

    private fun toggleScrollToBottomButtonVisibility(visible: Boolean) {
        // Fresh animation instances are loaded on each toggle.
        val scaleUp = AnimationUtils.loadAnimation(context, R.anim.center_scale_up)
        val scaleDown = AnimationUtils.loadAnimation(context, R.anim.center_scale_down)

        ibScrollToBottom.startAnimation(if (visible) scaleUp else scaleDown)
        ibScrollToBottom.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun scrollToPosition(position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
            // The value 1 is LinearSmoothScroller.SNAP_TO_END, so the target's bottom aligns with
            // the list's bottom.
            override fun getVerticalSnapPreference(): Int = 1
        }

        smoothScroller.targetPosition = position

        (rvMessageList.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
    }

    // Only the reach-end scroll listener calls this, and while it is null those events are
    // dropped.
    var listener: Listener? = null

    interface Listener {
        fun onReachEnd()
    }
}
