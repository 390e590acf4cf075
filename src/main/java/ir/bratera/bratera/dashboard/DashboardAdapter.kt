/*
 * Feeds a RecyclerView with the dashboard by observing a LiveData list of dashboard items, keeping
 * only visible ones, and mapping each item's ui kind to a view type constant. That constant picks
 * which custom view onCreateViewHolder builds and which holder bind onBindViewHolder calls. The
 * filtered list lives in data, which getItemViewType, getItemCount and onBindViewHolder all read,
 * and one extra row after the last item shows the app version. Holders cast each item's untyped
 * content to the list type their view expects, and several views receive the Listener so their
 * callbacks reach the host.
 */
package ir.bratera.bratera.dashboard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatisticNew
import ir.bratera.bratera.dashboard.ads.view.view.AdsStatisticView
import ir.bratera.bratera.dashboard.components.achievements.presenter.ui.AchievementsView
import ir.bratera.bratera.dashboard.components.chart.presentation.ui.DashboardChartView
import ir.bratera.bratera.dashboard.components.financial_situation.presentation.ui.VendorFinancialSituationView
import ir.bratera.bratera.dashboard.components.news_card.presentation.ui.DashboardVendorNoticesView
import ir.bratera.bratera.dashboard.components.news_card.data.entity.VendorNoticesResponseModel
import ir.bratera.bratera.dashboard.components.status_info.presentation.ui.VendorStatusInfoView
import ir.bratera.bratera.dashboard.components.trendposts.presenter.ui.TrendPostsView
import ir.bratera.bratera.dashboard.components.vendor_event_summary.entity.EventSummary
import ir.bratera.bratera.dashboard.components.vendor_event_summary.view.DashboardEventSummaryView
import ir.bratera.bratera.dashboard.model.DashboardItem
import ir.bratera.bratera.dashboard.model.ItemUI
import ir.bratera.bratera.dashboard.slider.entity.Metadata
import ir.bratera.bratera.dashboard.slider.entity.ResultItem
import ir.bratera.bratera.dashboard.slider.view.DashboardSliderView
import ir.bratera.bratera.dashboard.vendor_status.DashboardStatusView
import ir.bratera.bratera.dashboard.vendor_status.TableView
import ir.bratera.bratera.data.source.remote.ApiResponseMapper
import ir.bratera.bratera.databinding.ItemDashboardAppVersionBinding
import ir.bratera.bratera.view.widget.EmptyDashboardView

/**
 * The constructor starts observing liveDataToObserve immediately, so the adapter must be created
 * on the main thread with an activity that can serve as the LiveData lifecycle owner.
 */
class DashboardAdapter(private val dashboardListener: Listener, private val activity: FragmentActivity, val fragmentManager: FragmentManager, private val showAddsLink: Boolean, private val liveDataToObserve:LiveData<List<DashboardItem>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each must be distinct, the gaps between values are unused, and EMPTY is
     * the fallback type.
     */
    companion object {
        private const val SLIDER = 0
        private const val VENDOR_EVENT_SUMMARY = 2
        private const val CHART = 3
        private const val ADS = 6
        private const val VERTICAL_TABLE_VIEW = 7
        private const val TREND_POSTS = 8
        private const val STATUS_INFO = 10
        private const val ACHIEVEMENTS = 11
        private const val FINANCIAL_SITUATION = 12
        private const val VENDOR_NOTICES = 13
        private const val EMPTY = -1
        /**
         * Chosen by position alone, never by an item's ui, so it must not collide with any item
         * type value.
         */
        private const val APP_VERSION = 100
    }


    /**
     * Before the first emission this is empty, so getItemCount is 1 and that single row gets type
     * EMPTY.
     */
    var data: List<DashboardItem>? = mutableListOf()


   /**
    * Updates arrive only while the activity is at least started and stop when it is destroyed; a
    * null emission sets data to null, which getItemCount treats as a single row.
    */
   init {
       liveDataToObserve.observe(activity) { list ->
            data = list?.filter { it.visible }
            // Each emission replaces the whole list and filtering can change its size and order,
            // so a full refresh is used instead of item-level notifications.
            notifyDataSetChanged()
        }
    }

    /**
     * Example: with three visible items, positions 0 to 2 map by ui and position 3 equals
     * data.size, so it returns APP_VERSION; an empty or null list returns EMPTY for position 0.
     */
    override fun getItemViewType(position: Int): Int {
        data?.let { data ->
            if (data.isNotEmpty()) {
                // Checked before indexing because position data.size is one past the last item,
                // where data[position] would be out of bounds.
                if(position == data.size){
                    return APP_VERSION
                }
                // Any ui kind not listed here falls to EMPTY and is drawn by EmptyDashboardView.
                return when (data[position].ui) {
                    ItemUI.SLIDER -> SLIDER
                    ItemUI.VENDOR_EVENT_SUMMARY -> VENDOR_EVENT_SUMMARY
                    ItemUI.CHART -> CHART
                    ItemUI.ADS -> ADS
                    ItemUI.VERTICAL_TABLE_VIEW -> VERTICAL_TABLE_VIEW
                    ItemUI.TREND_POSTS -> TREND_POSTS
                    ItemUI.STATUS_INFO -> STATUS_INFO
                    ItemUI.ACHIEVEMENTS -> ACHIEVEMENTS
                    ItemUI.FINANCIAL_SITUATION -> FINANCIAL_SITUATION
                    ItemUI.VENDOR_NOTICES-> VENDOR_NOTICES
                    else -> EMPTY
                }
            }
        }
        return EMPTY
    }

    /**
     * Uses the same position-to-type mapping as getItemViewType, so each cast matches the holder
     * class onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data?.let { data ->
            if (data.isNotEmpty()) {
                when (getItemViewType(position)) {
                    SLIDER -> (holder as DashboardSliderViewHolder).bind(data[position])
                    VENDOR_EVENT_SUMMARY -> (holder as DashboardEventSummaryViewHolder).bind(data[position])
                    // Chart, status info and financial situation rows take no item data; their
                    // bind only calls the view's setup.
                    CHART -> (holder as DashboardChartViewHolder).bind()
                    // showAddsLink comes from the adapter constructor and is the same for every
                    // ads row.
                    ADS -> (holder as DashboardAdsViewHolder).bind(data[position], showAddsLink)
                    VERTICAL_TABLE_VIEW -> (holder as DashboardVendorStatusViewHolder).bind(data[position])
                    TREND_POSTS -> (holder as DashboardTrendPostsViewHolder).bind(data[position])
                    STATUS_INFO -> (holder as DashboardStatusInfoViewHolder).bind()
                    ACHIEVEMENTS -> (holder as DashboardAchievementsViewHolder).bind(data[position])
                    FINANCIAL_SITUATION -> (holder as DashboardFinancialSituationHolder).bind()
                    VENDOR_NOTICES -> (holder as DashboardVendorNoticesViewHolder).bind(data[position])
                    EMPTY -> (holder as EmptyViewHolder).bind()
                    // The version row reads no item, so data[position] is never touched at
                    // position data.size.
                    APP_VERSION -> (holder as AppVersionViewHolder).bind(activity)
                    else -> (holder as EmptyViewHolder).bind()
                }
            }
        }
    }
    // One extra row at the end holds the app version
    override fun getItemCount(): Int {
        // Example: five visible items give six rows, the last being the version row; a null list
        // gives one row.
        data?.let { data ->
            return  data.size+1
        }
        return 1
    }
    /**
     * Rows are custom views built in code, except the version row, which inflates its binding with
     * attachToRoot false as RecyclerView requires. The chart and notices views take the activity
     * instead of parent.context, and the status info, financial situation and notices views also
     * receive the fragment manager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SLIDER -> DashboardSliderViewHolder(DashboardSliderView(parent.context, dashboardListener))
            VENDOR_EVENT_SUMMARY -> DashboardEventSummaryViewHolder(DashboardEventSummaryView(parent.context, dashboardListener))
            CHART -> DashboardChartViewHolder(DashboardChartView(activity))
            ADS -> DashboardAdsViewHolder(AdsStatisticView(parent.context))
            VERTICAL_TABLE_VIEW -> DashboardVendorStatusViewHolder(DashboardStatusView(parent.context))
            TREND_POSTS -> DashboardTrendPostsViewHolder(
                TrendPostsView(parent.context, dashboardListener)
            )
            APP_VERSION -> AppVersionViewHolder(ItemDashboardAppVersionBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            STATUS_INFO -> DashboardStatusInfoViewHolder(
                VendorStatusInfoView(
                    parent.context,
                    fragmentManager,
                    dashboardListener
                )
            )
            ACHIEVEMENTS -> DashboardAchievementsViewHolder(
                AchievementsView(
                    parent.context,
                    dashboardListener
                )
            )
            FINANCIAL_SITUATION -> DashboardFinancialSituationHolder(
                VendorFinancialSituationView(
                    parent.context,
                    fragmentManager,
                    dashboardListener
                )
            )
            VENDOR_NOTICES-> DashboardVendorNoticesViewHolder(
                DashboardVendorNoticesView(
                    activity,
                    fragmentManager,
                )
            )
            else -> EmptyViewHolder(EmptyDashboardView(parent.context))
        }
    }

    /**
     * Content is cast to a list of ResultItem without a check; a null item returns before setData
     * is called.
     */
    class DashboardSliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DashboardItem?) {
            if (data == null)
                return
            (itemView as DashboardSliderView).setData(data.content as List<ResultItem>)
        }
    }

    /**
     * Uses a safe cast, so a null item, non-list content or an empty list all return before
     * setNoticesData, and the view is only given at least one notice.
     */
    class DashboardVendorNoticesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DashboardItem?) {
            val listData = data?.content as? List<*>

            if (listData.isNullOrEmpty()){
                return
            }
            @Suppress("UNCHECKED_CAST")
            (itemView as DashboardVendorNoticesView).setNoticesData(listData as List<VendorNoticesResponseModel>)
        }
    }

    /**
     * The cast is to a nullable list, so null content is passed on to setData as is.
     */
    class DashboardVendorStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DashboardItem?) {
            if (data == null)
                return
            (itemView as DashboardStatusView).setData(data.content as List<TableView>?)
        }
    }

    /**
     * The raw EventSummary list is converted by ApiResponseMapper.getVendorEventSummary before it
     * reaches the view.
     */
    class DashboardEventSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DashboardItem?) {
            if (data == null)
                return
            (itemView as DashboardEventSummaryView).setData(
                ApiResponseMapper.getVendorEventSummary(
                    data.content as List<EventSummary>
                )
            )
        }
    }

    class DashboardChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            (itemView as DashboardChartView).setup()
        }
    }

    /**
     * The raw AdsStatisticNew list is converted by ApiResponseMapper.getAdsData, then passed to
     * the view together with the link flag.
     */
    class DashboardAdsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DashboardItem?, showAddsLink: Boolean) {
            if (data == null)
                return
            (itemView as AdsStatisticView).setAdStatistic(
                ApiResponseMapper.getAdsData(data.content as List<AdsStatisticNew>),
                showAddsLink
            )
        }
    }

    class DashboardTrendPostsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DashboardItem?) {
            (itemView as TrendPostsView).setup()
        }
    }

    class DashboardStatusInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            (itemView as VendorStatusInfoView).setup()
        }
    }

    class DashboardFinancialSituationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            (itemView as VendorFinancialSituationView).setup()
        }
    }

    class DashboardAchievementsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DashboardItem?) {
            (itemView as AchievementsView).setup()
        }
    }

    /**
     * Every method has an empty default body, so a host implements only the callbacks it needs.
     */
    interface Listener {
        fun onSliderClick(item: Metadata, position: Int) {}

        fun onEventSummaryClick(destination: String?) {}

        fun logTrackingEvent(event: String?) {}

        fun onChartDateChange(position: Int, startDate: String?, endDate: String?) {}

        fun onTrendPostsClick() {}
        fun onTrendPostsItemClick() {}

        fun onAchievementsMoreClick(destination: String?) {}
        fun onReferralSendInviteLinkClick() {}
        fun onReferralSeeInvitationPageClick() {}
    }

    /**
     * Backs the EMPTY type and any view type that onCreateViewHolder does not match.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            (itemView as EmptyDashboardView).setData()
        }
    }


    /**
     * Inflated from ItemDashboardAppVersionBinding rather than built as a custom view, and bound
     * with the activity so it can read string resources.
     */
    class AppVersionViewHolder(val binding: ItemDashboardAppVersionBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun showVersion(activity: Activity) {
            val version = "3.141.10-CB"
            // Joins the localized version label and the version text with a single space.
            binding.textCurrentVersionNumber.text = String.format("%s %s",activity.resources.getString(R.string.version),version)
        }
        fun bind(activity: Activity) {
            showVersion(activity)
        }
    }

}
