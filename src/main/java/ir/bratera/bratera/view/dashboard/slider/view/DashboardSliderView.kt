/*
 * Card that hosts the dashboard slider. It hides the inner card when it has no items; otherwise it
 * feeds the items to a single reused DashboardSliderAdapter on the CardSliderViewPager. Slider
 * clicks go to the DashboardAdapter.Listener given at construction.
 */
package ir.bratera.bratera.view.dashboard.slider.view

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.github.islamkhsh.CardSliderViewPager

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.dashboard.DashboardAdapter
import ir.bratera.bratera.view.dashboard.slider.entity.Metadata
import ir.bratera.bratera.view.dashboard.slider.entity.ResultItem

class DashboardSliderView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr)  {

    /**
     * Runs before the secondary constructor body, so the views exist before any setData call.
     */
    init {
        inflate(context, R.layout.front_slider_search_dashboard_item, this)
    }

    private var sliderAdapter: DashboardSliderAdapter? = null
    private var dashboardListener: DashboardAdapter.Listener? = null

    /**
     * Built through the primary constructor alone, dashboardListener stays null and slider clicks
     * are dropped.
     */
    constructor(context: Context, dashboardListener: DashboardAdapter.Listener):this(context){
        this.dashboardListener = dashboardListener
    }

    fun setData(list: List<ResultItem>?){
        if (list != null && list.isNotEmpty()) {
            findViewById<CardView?>(R.id.cardViewDashboardSlide)?.visible()
            // The first call builds the adapter and attaches it to the pager; later calls only
            // swap its list.
            if (sliderAdapter == null) {
                sliderAdapter = DashboardSliderAdapter(list, object : DashboardSliderAdapter.OnItemDashboardListener {
                    override fun onClick(item: Metadata, position: Int) {
                        dashboardListener?.onSliderClick(item, position)
                    }
                })

                val donationViewPagerTopBanner = findViewById<CardSliderViewPager?>(R.id.viewPagerDashboardSlide)
                donationViewPagerTopBanner?.adapter = sliderAdapter
            } else {
                sliderAdapter?.setData(list)
            }
        } else {
            // A null or empty list hides the card, and the adapter keeps its old list.
            findViewById<CardView?>(R.id.cardViewDashboardSlide)?.gone()
        }
    }
}
