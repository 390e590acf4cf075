/*
 * A card that holds a vertical list of event summaries and an empty-state panel, and shows one or
 * the other. The init block inflates the layout, creates the adapter with this view as its click
 * listener, and attaches it to the list. setData hands the items to the adapter and then switches
 * visibility. Row taps pass through onClick to the public listener and to the dashboard listener,
 * each only if it is set.
 */
package ir.bratera.bratera.dashboard.components.vendor_event_summary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.dashboard.DashboardAdapter
import ir.bratera.bratera.databinding.ViewDahboardEventSummaryBinding

class DashboardEventSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) , DashboardEventSummaryAdapter.EventListener {

    private val binding: ViewDahboardEventSummaryBinding
    var listener: EventListener? = null
    private var dashboardListener: DashboardAdapter.Listener? = null
    private var adapter: DashboardEventSummaryAdapter? = null

    /**
     * The primary constructor and init run first, so the adapter already exists when
     * dashboardListener is stored.
     */
    constructor(context: Context,dashboardListener: DashboardAdapter.Listener)  :this(context) {
        this.dashboardListener = dashboardListener
    }

    init {
        binding = ViewDahboardEventSummaryBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        adapter = DashboardEventSummaryAdapter(this)
        binding.recyclerViewEvents.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewEvents.adapter = adapter

        // Leaves scrolling to the enclosing scrolling parent instead of this inner list.
        binding.recyclerViewEvents.setNestedScrollingEnabled(false)
    }

    override fun onClick(destination: String?) {
        listener?.onClick(destination)
        dashboardListener?.onEventSummaryClick(destination)
    }


    interface EventListener {
        fun onClick(destination: String?)
    }

    fun setData(items: List<DashboardEventSummary>?) {
        // The adapter's items setter redraws the rows. Both null and empty lists then show the
        // empty state, with its retry button hidden.
        adapter?.items = items
        if (items == null || items.isEmpty()) {
            binding.recyclerViewEvents.gone()
            binding.emptyLayout.root.visible()
            binding.emptyLayout.imgError.setImageDrawable(
                context.getDrawable(R.drawable.ils_dashboard_event_summary_empty_state)
            )
            binding.emptyLayout.txtError.text =
               context.getString(R.string.dashboard_event_summary_empty_state_comment)

            binding.emptyLayout.btnTryAgain.gone()
        } else {
            binding.recyclerViewEvents.visible()
            binding.emptyLayout.root.gone()
        }
    }

}
