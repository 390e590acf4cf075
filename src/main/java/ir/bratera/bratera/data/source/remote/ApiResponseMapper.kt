package ir.bratera.bratera.data.source.remote

import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatistic
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatisticNew
import ir.bratera.bratera.dashboard.ads.data.entity.Data
import ir.bratera.bratera.dashboard.ads.data.entity.MainData
import ir.bratera.bratera.dashboard.ads.data.entity.Summary
import ir.bratera.bratera.dashboard.components.vendor_event_summary.entity.EventSummary
import ir.bratera.bratera.dashboard.components.vendor_event_summary.view.DashboardEventSummary

/**
 * Turns the dashboard items the server sends into the models of the dashboard's views.
 */
object ApiResponseMapper {

    /** One tile per event: its count, title and icon (an icon URL). */
    @JvmStatic
    fun getVendorEventSummary(events: List<EventSummary>): List<DashboardEventSummary> =
        events.map { event ->
            DashboardEventSummary().apply {
                id = event.id ?: 0
                count = event.metadata?.count
                text = event.metadata?.title
                imageAddress = event.metadata?.icon
            }
        }

    /**
     * One summary per ads item, titled as the item and holding its figures. A vendor with
     * figures has an ads account.
     */
    @JvmStatic
    fun getAdsData(items: List<AdsStatisticNew>): AdsStatistic =
        AdsStatistic().apply {
            data = MainData().apply {
                items.forEach { item ->
                    summaryList.add(Summary().apply {
                        key = item.id?.toString()
                        title = item.metadata?.title
                        item.metadata?.data.orEmpty().filterNotNull().forEach { figure ->
                            dataList.add(Data().apply {
                                key = figure.key
                                title = figure.title
                                value = figure.value
                            })
                        }
                    })
                }
            }
            hasAccount = items.isNotEmpty()
        }
}
