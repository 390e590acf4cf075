/*
 * A message list built on a RecyclerView that stacks from the end and tells a Listener when a
 * settled scroll sits at the top or bottom. It also shows an animated scroll-to-bottom button
 * while more than five items lie below the last visible one. The init block runs after the binding
 * initializer because Kotlin runs property initializers and init blocks in declaration order.
 * setupRecyclerView must come before setupScrollToBottomButton, which casts the layout manager
 * installed by the former.
 */
package com.bratera.chat.chat.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.databinding.LayoutMessageListViewBinding
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible

class MessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Installed on the RecyclerView by setupRecyclerView; scrollToPosition reads the manager back
     * from the RecyclerView instead.
     */
    private var layoutManager = LinearLayoutManager(context)
    var adapter: MessageListAdapter? = null
        set(value) {
            binding.rvMessageList.adapter = value
            field = value
        }
    /**
     * Set to true whenever the scroll state changes while the list can still scroll upward;
     * nothing here sets it back to false.
     */
    var mIsScrollingUp: Boolean = false
    var listener: Listener? = null

    interface Listener {
        fun onReachBottom()
        fun onReachTop()
        fun scrollToBottomClick()


    }

    private fun setupReachEndListener() {
        binding.rvMessageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(-1) is false only at the very top, and (1) is false only at
                // the very bottom.
                if (recyclerView.canScrollVertically(-1))
                    mIsScrollingUp = true
                // Requiring SCROLL_STATE_IDLE fires each callback once per settled scroll; a list
                // shorter than the viewport triggers both onReachTop and onReachBottom.
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE)
                    listener?.onReachTop()

                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE)
                    listener?.onReachBottom()
            }
        })
    }

    val binding: LayoutMessageListViewBinding = LayoutMessageListViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    private fun setupRecyclerView() {
        // stackFromEnd keeps a short conversation pinned to the bottom of the view.
        layoutManager.stackFromEnd = true
        binding.rvMessageList.layoutManager = layoutManager
        binding.rvMessageList.setHasFixedSize(true)
    }

    /**
     * Remembers the button's state so the scale animation plays only on a change, not on every
     * scroll frame.
     */
    private var scrollToBottomButtonVisible = false


    private fun setupScrollToBottomButton() {
        val manager = binding.rvMessageList.layoutManager as LinearLayoutManager

        binding.rvMessageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItem = manager.findLastVisibleItemPosition()

                // For example, with 40 items and the last visible index at 33, 7 are below and the
                // button shows; at index 35 only 5 remain and it hides.
                if (manager.itemCount - lastVisibleItem > 5) {
                    if (!scrollToBottomButtonVisible) {
                        toggleScrollToBottomButtonVisibility(true)
                        scrollToBottomButtonVisible = true
                    }
                } else if (scrollToBottomButtonVisible) {
                    toggleScrollToBottomButtonVisibility(false)
                    scrollToBottomButtonVisible = false
                }
            }
        })

        binding.ibScrollToBottom.setOnClickListener {
            binding.rvMessageList.smoothScrollToPosition(
                manager.itemCount
            )
            // The dot marks an unseen new message, so the listener hears about the click only
            // while it is shown.
            if (binding.imgNewMessageReceived.isVisible) {
                listener?.scrollToBottomClick()
            }
        }
    }

    private fun toggleScrollToBottomButtonVisibility(isVisible: Boolean) {
        val scaleUpAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.center_scale_up)
        val scaleDownAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.center_scale_down)

        binding.ibScrollToBottom.startAnimation(if (isVisible) scaleUpAnimation else scaleDownAnimation)
        binding.ibScrollToBottom.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Clearing the flag lets the next scroll past five items show the button again with its
     * animation.
     */
    fun hideScrollToBottomButtonWithDot() {
        binding.ibScrollToBottom.gone()
        scrollToBottomButtonVisible = false
        binding.imgNewMessageReceived.gone()
    }


    fun isScrollingUp(): Boolean {
        return mIsScrollingUp
    }

    fun scrollToEnd() {
        adapter?.let { msgAdapter ->
            binding.rvMessageList.postDelayed({
                binding.rvMessageList.smoothScrollToPosition(msgAdapter.itemCount - 1)
            }, 1000)
        }
    }


    fun scrollToPosition(position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_END lines up the target item's bottom edge with the list's bottom.
                return SNAP_TO_END
            }
        }

        smoothScroller.targetPosition = position
        val layoutManager = binding.rvMessageList.layoutManager as LinearLayoutManager
        layoutManager.startSmoothScroll(smoothScroller)
    }


    /**
     * Shows both views without animating and without setting scrollToBottomButtonVisible, so
     * onScrolled hides them only after the list has first gone more than five items from the end.
     */
    fun showScrollToBottomButtonWithDot() {
        binding.ibScrollToBottom.visible()
        binding.imgNewMessageReceived.visible()
    }


    init {
        setupRecyclerView()
        setupReachEndListener()
        setupScrollToBottomButton()
    }

}
