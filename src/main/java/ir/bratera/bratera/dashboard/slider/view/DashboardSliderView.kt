/*
 * Wraps the dashboard slider layout in a card that hides itself when there is nothing to show. The
 * first non-empty setData builds the DashboardSliderAdapter and attaches it to the view pager.
 * Later calls only pass the new list to that adapter, and slide clicks are forwarded to the
 * dashboard listener.
 */
package ir.bratera.bratera.dashboard.slider.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.dashboard.DashboardAdapter
import ir.bratera.bratera.dashboard.slider.entity.Metadata
import ir.bratera.bratera.dashboard.slider.entity.ResultItem
import ir.bratera.bratera.databinding.LayoutDashboardSliderBinding

class DashboardSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Created on the first non-empty list and kept, so later lists go through its setData.
     */
    private var sliderAdapter: DashboardSliderAdapter? = null
    /**
     * Inflated with this card as parent and attached, so the layout's views become children of
     * this CardView.
     */
    private val binding =
        LayoutDashboardSliderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null when built through the XML constructors, in which case slide clicks are dropped.
     */
    private var dashboardListener: DashboardAdapter.Listener? = null

    constructor(context: Context, dashboardListener: DashboardAdapter.Listener) : this(context) {
        this.dashboardListener = dashboardListener
    }

    fun setData(data: List<ResultItem>?) {
        // Null or empty hides the card but leaves the adapter holding its previous list.
        if (data.isNullOrEmpty()) {
            binding.cardViewDashboardSlide.gone()
        } else {
            binding.cardViewDashboardSlide.visible()

            sliderAdapter?.let {
                it.setData(data)
            } ?: apply {
                sliderAdapter = DashboardSliderAdapter(
                    data = data,
                    onItemClickListener = object : DashboardSliderAdapter.OnItemDashboardListener {
                        override fun onClick(item: Metadata, position: Int) {
                            dashboardListener?.onSliderClick(item, position)
                        }
                    }
                )
                binding.viewPagerDashboardSlide.adapter = sliderAdapter
            }
        }

    }
}
