package ir.bratera.bratera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R

/**
 * A row of tabs that scrolls sideways; one tab is selected at a time and tells its listener.
 * A tab with unread items shows their count beside its title.
 */
class HorizontalSelectableTabsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    class Tab(
        val text: String,
        val identifier: String,
        val onSelectTabListener: OnSelectTabListener? = null,
        var unreadCount: Int = 0
    )

    interface OnSelectTabListener {
        fun onSelectTab(tab: Tab)
    }

    val scrollView = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val tabs = mutableListOf<Tab>()

    /** The selected tab's index, or -1 before any is selected. */
    var tabIndex: Int = -1
        private set

    val currentTab: Tab?
        get() = tabs.getOrNull(tabIndex)

    init {
        scrollView.addView(container)
        addView(scrollView)
    }

    fun addItem(tab: Tab) {
        val index = tabs.size
        tabs.add(tab)
        val padding = (12 * resources.displayMetrics.density).toInt()
        container.addView(MaterialTextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding / 2, padding, padding / 2)
            setOnClickListener { clickTab(index) }
        })
        render(index)
    }

    /** Selects the tab at [index] and tells its listener. */
    fun clickTab(index: Int) {
        val tab = tabs.getOrNull(index) ?: return
        val previous = tabIndex
        tabIndex = index
        if (previous >= 0) render(previous)
        render(index)
        tab.onSelectTabListener?.onSelectTab(tab)
    }

    fun updateTab(index: Int, tab: Tab) {
        if (index !in tabs.indices) return
        tabs[index] = tab
        render(index)
    }

    fun resetTabsUnreadCount() {
        tabs.forEachIndexed { index, tab ->
            tab.unreadCount = 0
            render(index)
        }
    }

    fun scrollToFirst() {
        // The first tab stands at the right end in a right-to-left layout.
        scrollView.post {
            scrollView.fullScroll(if (layoutDirection == LAYOUT_DIRECTION_RTL) FOCUS_RIGHT else FOCUS_LEFT)
        }
    }

    fun clear() {
        tabs.clear()
        container.removeAllViews()
        tabIndex = -1
    }

    private fun render(index: Int) {
        val tab = tabs[index]
        val view = container.getChildAt(index) as? MaterialTextView ?: return
        view.text = if (tab.unreadCount > 0) "${tab.text} (${tab.unreadCount})" else tab.text
        val selected = index == tabIndex
        view.setTextColor(ContextCompat.getColor(context, if (selected) R.color.vendorBlue else R.color.blackP))
    }
}
