/*
 * Card that lists event summaries through DashboardEventSummaryAdapter and hides its container
 * when there is nothing to show. The init block inflates the layout, creates the adapter with this
 * view as its click listener and attaches it, so every constructor yields a ready list. Row clicks
 * come back through onClick, which passes the destination to both the public listener and the
 * dashboard listener; either of them may be null.
 */
package ir.bratera.bratera.view.dashboard.vendor_event_summary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.components.vendor_event_summary.view.DashboardEventSummary
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.dashboard.DashboardAdapter

class DashboardEventSummaryView : CardView, DashboardEventSummaryAdapter.EventListener {

    var listener: EventListener? = null
    private var adapter: DashboardEventSummaryAdapter? = null
    private var dashboardListener: DashboardAdapter.Listener? = null

    override fun onClick(destination: String?) {
        listener?.onClick(destination)
        dashboardListener?.onEventSummaryClick(destination)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    constructor(context: Context, dashboardListener: DashboardAdapter.Listener) : this(context) {
        this.dashboardListener = dashboardListener
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_event_summary, this, true)
        adapter = DashboardEventSummaryAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerViewEvents)?.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerViewEvents)?.adapter = adapter
        // Nested scrolling is turned off so the inner list does not dispatch nested scrolls to an
        // enclosing scrolling parent.
        findViewById<RecyclerView>(R.id.recyclerViewEvents)?.isNestedScrollingEnabled = false
    }

    fun setData(data: List<DashboardEventSummary>?) {

        // Items go to the adapter before the visibility check, so an empty list also clears the
        // rows shown before.
        adapter?.setItems(data)

        if (data.isNullOrEmpty())
            findViewById<CardView>(R.id.cardViewEventSummaryContainer)?.gone()
        else findViewById<CardView>(R.id.cardViewEventSummaryContainer)?.visible()
    }

    interface EventListener {
        fun onClick(destination: String?)
    }

}
