/*
 * Shows a dashboard as a RecyclerView list in which each DashboardItem becomes one custom view,
 * chosen by the item's ui value. getItemViewType maps that value to an integer type.
 * onCreateViewHolder builds the matching view and holder, and onBindViewHolder recomputes the type
 * and hands the item to that holder's bind. Each holder casts the item's untyped content to the
 * list type its view expects, often converting it through ApiResponseMapper first. The sales
 * count, activation date and warehouse flag are held on the adapter and only reach the vendor
 * score row when it is next bound, because their setters do not notify.
 */
package ir.bratera.bratera.view.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.data.model.dashboard.DashboardData
import ir.bratera.bratera.data.source.remote.ApiResponseMapper
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatistic
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatisticNew
import ir.bratera.bratera.view.dashboard.ads.view.view.AdsStatisticView
import ir.bratera.bratera.view.dashboard.chart.entity.Chart
import ir.bratera.bratera.view.dashboard.chart.entity.ChartData
import ir.bratera.bratera.view.dashboard.chart.view.DashboardChartView
import ir.bratera.bratera.view.dashboard.customizable_test.view.DashboardCustomizableTestView
import ir.bratera.bratera.view.dashboard.model.DashboardItem
import ir.bratera.bratera.view.dashboard.model.ItemUI
import ir.bratera.bratera.view.dashboard.salamresan.DashboardSalamresanView
import ir.bratera.bratera.view.dashboard.salamresan.Salamresan
import ir.bratera.bratera.view.dashboard.slider.entity.Metadata
import ir.bratera.bratera.view.dashboard.slider.entity.ResultItem
import ir.bratera.bratera.view.dashboard.slider.view.DashboardSliderView
import ir.bratera.bratera.view.dashboard.trend_posts.DashboardTrendPostsView
import ir.bratera.bratera.dashboard.components.vendor_event_summary.entity.EventSummary
import ir.bratera.bratera.view.dashboard.vendor_event_summary.view.DashboardEventSummaryView
import ir.bratera.bratera.view.dashboard.vendor_score.entity.Score
import ir.bratera.bratera.view.dashboard.vendor_score.entity.ScoreData
import ir.bratera.bratera.view.dashboard.vendor_score.view.DashboardVendorScore
import ir.bratera.bratera.view.dashboard.vendor_status.DashboardStatusView
import ir.bratera.bratera.view.dashboard.vendor_status.TableView
import ir.bratera.bratera.view.widget.EmptyDashboardView

/**
 * activity is used only for the chart view, which is built from it rather than from
 * parent.context; fragmentManager goes only to the customizable test view, and showAddsLink only
 * to the ads row.
 */
class DashboardAdapter(
    private val dashboardListener: Listener,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val showAddsLink: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setData is called; a null list and an empty list both give an item count of
     * 0.
     */
    private var items: MutableList<DashboardItem>? = null
    private var salesCount: Int = 0
    private var vendorActivatedAt: String? = null
    private var hasWarehouseProduct: Boolean = false

    /**
     * Replaces the whole list with a mutable copy, so later setDataForItem and addData calls
     * change this copy and not the caller's list. The chart keep-dates flag is cleared before the
     * full rebind, while setDataForItem sets it.
     */
    fun setData(items: List<DashboardItem>?, data: DashboardData) {
        this.items = items?.toMutableList()
        DashboardChartView.setKeepDates(false)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onSliderClick(metadata: Metadata, position: Int)
        fun onVendorScoreMoreInfoClick()
        fun onEventSummaryClick(url: String?)
        fun onChartDateChange(index: Int, startDate: String?, endDate: String?)
        fun onTrendPostsItemClick()
        fun onTrendPostsClick()
        fun logTrackingEvent(eventName: String?)
        fun onReferralSendInviteLinkClick()
        fun onReferralSeeInvitationPageClick()
    }

    /**
     * Replaces one row in place and refreshes only that row. A null item, a null or empty list, or
     * an index at or past the end leaves everything unchanged.
     */
    fun setDataForItem(item: DashboardItem?, index: Int) {
        item?.let { newItem ->
            if (items.isNullOrEmpty()) return
            items?.let { items ->
                if (items.size > index) {
                    items[index] = newItem
                    // The type is read after the assignment, so the new item decides it: if
                    // position 2 now holds a CHART item, keep-dates is set to true before
                    // notifyItemChanged(2) rebinds it.
                    if (getItemViewType(index) == 3) {
                        DashboardChartView.setKeepDates(true)
                    }
                    notifyItemChanged(index)
                }
            }
        }

    }

    /**
     * Zero while items is null, so RecyclerView asks for no rows before setData.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Like the other two setters below, this only stores the value; the vendor score row shows it
     * at its next bind.
     */
    fun setHasWarehouseProduct(hasWarehouseProduct: Boolean) {
        this.hasWarehouseProduct = hasWarehouseProduct
    }

    fun setVendorActivatedAt(vendorActivatedAt: String?) {
        this.vendorActivatedAt = vendorActivatedAt
    }

    fun setSalesCount(salesCount: Int) {
        this.salesCount = salesCount
    }

    // View types: -1 empty, 0 slider, 2 event summary, 3 chart, 4 salam resan,
    // 5 vendor score, 6 ads, 7 vertical table, 8 trend posts, 9 customizable test
    override fun getItemViewType(position: Int): Int {
        // Type 1 is never produced. A null item, a null ui or any ui not listed falls through to
        // -1, the empty view.
        if (!items.isNullOrEmpty()) {
            return when (items?.get(position)?.ui) {
                ItemUI.SLIDER -> 0
                ItemUI.VENDOR_EVENT_SUMMARY -> 2
                ItemUI.CHART -> 3
                ItemUI.VENDOR_SCORE -> 5
                ItemUI.SALAM_RESAN -> 4
                ItemUI.ADS -> 6
                ItemUI.VERTICAL_TABLE_VIEW -> 7
                ItemUI.TREND_POSTS -> 8
                ItemUI.CUSTOMIZABLE_TEST -> 9
                else -> -1
            }
        }
        return -1
    }

    /**
     * Any type without its own branch, including -1, gets an EmptyDashboardView, so every type
     * returned by getItemViewType has a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> {
                EmptyViewHolder(EmptyDashboardView(parent.context))
            }
            0 -> {
                DashboardSliderViewHolder(DashboardSliderView(parent.context, dashboardListener))
            }
            6 -> {
                DashboardAdsViewHolder(AdsStatisticView(parent.context))
            }
            5 -> {
                DashboardVendorScoreViewHolder(
                    DashboardVendorScore(
                        parent.context,
                        dashboardListener
                    )
                )
            }
            8 -> {
                DashboardTrendPostsViewHolder(DashboardTrendPostsView(parent.context, dashboardListener))
            }
            3 -> {
                DashboardChartViewHolder(DashboardChartView(activity, dashboardListener))
            }
            4 -> {
                DashboardSalamResanViewHolder(
                    DashboardSalamresanView(
                        parent.context,
                        dashboardListener
                    )
                )
            }
            2 -> {
                DashboardEventSummaryViewHolder(
                    DashboardEventSummaryView(
                        parent.context,
                        dashboardListener
                    )
                )
            }
            7 -> {
                DashboardVendorStatusViewHolder(
                    DashboardStatusView(parent.context)
                )
            }
            9 -> {
                DashboardCustomizableTestViewHolder(
                    DashboardCustomizableTestView(
                        parent.context,
                        fragmentManager,
                        dashboardListener
                    )
                )
            }
            else -> {
                EmptyViewHolder(EmptyDashboardView(parent.context))
            }
        }
    }

    /**
     * The holder casts rely on RecyclerView passing a holder made by onCreateViewHolder for the
     * same type that getItemViewType gives for this position. That type is recomputed here, so
     * changing the list without notifying could pair a row with a holder of a different class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!items.isNullOrEmpty()) {
            when (getItemViewType(position)) {
                -1 -> (holder as EmptyViewHolder).bind()
                0 -> (holder as DashboardSliderViewHolder).bind(items!![position])
                6 -> (holder as DashboardAdsViewHolder).bind(
                    items!![position],
                    showAddsLink
                )
                // Unlike the other rows, vendor score also reads the adapter-level fields set by
                // the three setters above.
                5 -> (holder as DashboardVendorScoreViewHolder).bind(
                    hasWarehouseProduct,
                    vendorActivatedAt,
                    salesCount,
                    items!![position]
                )
                8 -> (holder as DashboardTrendPostsViewHolder).bind(
                    items!![position]
                )
                4 -> (holder as DashboardSalamResanViewHolder).bind(
                    items!![position]
                )
                3 -> (holder as DashboardChartViewHolder).bind(items!![position])
                7 -> (holder as DashboardVendorStatusViewHolder).bind(
                    items!![position]
                )
                2 -> (holder as DashboardEventSummaryViewHolder).bind(
                    items!![position]
                )
                9 -> (holder as DashboardCustomizableTestViewHolder).bind(
                    items!![position]
                )
                else -> (holder as EmptyViewHolder).bind()
            }
        }
    }

    /**
     * Appends to the existing list. If setData has never run, this.items is null and nothing is
     * added, but notifyDataSetChanged still runs. A null argument also adds nothing.
     */
    fun addData(items: List<DashboardItem>?, data: DashboardData) {
        items?.toMutableList()?.let { this.items?.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The unchecked casts in these holders check only that content is a List, because generics are
     * erased; a wrong element type fails later, where an element is used.
     */
    class DashboardEventSummaryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: DashboardItem?) {
            if (item == null) {
                return
            }
            val view = itemView as DashboardEventSummaryView
            @Suppress("UNCHECKED_CAST")
            val data: List<EventSummary> =
                item.content as List<EventSummary>
            // Raw EventSummary entries are converted by ApiResponseMapper before the view receives
            // them.
            view.setData(ApiResponseMapper.getVendorEventSummary(data))
        }
    }

    class DashboardCustomizableTestViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Has no null guard; the item, null or not, goes straight to the view, which reads its own
         * content.
         */
        fun bind(item: DashboardItem?) {
            val view = itemView as DashboardCustomizableTestView
            view.setData(item)
        }
    }

    /**
     * Slider content goes to the view as the raw ResultItem list, with no mapping step.
     */
    class DashboardSliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DashboardItem?) {
            if (item == null) {
                return
            }
            val view = itemView as DashboardSliderView
            @Suppress("UNCHECKED_CAST")
            val data: List<ResultItem> =
                item.content as List<ResultItem>
            view.setData(data)
        }
    }


    /**
     * Chart content is reduced by ApiResponseMapper to a ChartData holding separate sales and
     * visits series.
     */
    class DashboardChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DashboardItem?) {
            if (item == null) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val data: List<Chart> = item.content as List<Chart>
            val chartData: ChartData = ApiResponseMapper.getChartData(data)
            val view = itemView as DashboardChartView
            // adapterPosition is the holder's current position in the adapter and is passed to the
            // chart view together with both series.
            view.showChart(adapterPosition, chartData.sales, chartData.visits)
        }
    }

    class DashboardSalamResanViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Only the first Salamresan entry is shown; an empty list leaves the view as it was.
         */
        fun bind(item: DashboardItem?) {
            @Suppress("UNCHECKED_CAST")
            val content = item?.content as List<Salamresan>
            if (content.isEmpty()) return
            val view = itemView as DashboardSalamresanView
            view.setData(content[0])
        }
    }

    /**
     * The three adapter-level values are passed in by onBindViewHolder, not stored on the holder.
     */
    class DashboardVendorScoreViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            hasWarehouseProduct: Boolean,
            vendorActivatedAt: String?,
            salesCount: Int,
            item: DashboardItem?
        ) {
            if (item == null) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val data: List<Score> =
                item.content as List<Score>
            // The Score list is combined into one ScoreData, which the view shows together with
            // the sales count.
            val scoreData: ScoreData = ApiResponseMapper.getScoreData(data)
            val view = itemView as DashboardVendorScore
            view.showVendorScoreAndSalesCount(
                hasWarehouseProduct,
                vendorActivatedAt,
                salesCount,
                scoreData
            )
        }
    }

    /**
     * showAddsLink is fixed when the adapter is constructed and passed unchanged to every ads row
     * bind.
     */
    class DashboardAdsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DashboardItem?, showAddsLink: Boolean) {
            if (item == null) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val data: List<AdsStatisticNew> =
                item.content as List<AdsStatisticNew>
            // The AdsStatisticNew list is mapped to a single AdsStatistic for the view.
            val adsData: AdsStatistic = ApiResponseMapper.getAdsData(data)

            val view = itemView as AdsStatisticView
            view.setAdStatistic(adsData, showAddsLink)
        }
    }

    class DashboardTrendPostsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: DashboardItem?) {
            if (item == null) {
                return
            }
            val view = itemView as DashboardTrendPostsView
            view.setData(null)
        }
    }

    /**
     * Table rows go to the status view as the raw TableView list, with no mapping step.
     */
    class DashboardVendorStatusViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: DashboardItem?) {
            if (item == null) {
                return
            }
            val view = itemView as DashboardStatusView
            @Suppress("UNCHECKED_CAST")
            val data: List<TableView> = item.content as List<TableView>
            view.setData(data)
        }
    }

    /**
     * Used for the -1 type and for every unmatched type; bind takes no item, since the empty view
     * needs no data.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            val view = itemView as EmptyDashboardView
            view.setData()
        }
    }
}
