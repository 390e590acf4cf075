/*
 * Converts server models and Apollo query answers, field by field, into the plain view models of
 * the dashboard and settlement screens, with no network or storage work. Each public function maps
 * one answer shape. The private order, transaction, info and infoItem helpers build the pieces
 * that several shapes share, so the three order lists and the three report sections come out
 * alike. Missing parts mostly become null or empty lists, and a few numbers fall back to zero.
 */
package ir.bratera.bratera.data.source.remote

import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatistic
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatisticNew
import ir.bratera.bratera.dashboard.ads.data.entity.Data
import ir.bratera.bratera.dashboard.ads.data.entity.MainData
import ir.bratera.bratera.dashboard.ads.data.entity.Summary
import ir.bratera.bratera.dashboard.components.vendor_event_summary.entity.EventSummary
import ir.bratera.bratera.dashboard.components.vendor_event_summary.view.DashboardEventSummary
import ir.bratera.bratera.data.model.dashboard.VendorStatsChartItem
import ir.bratera.bratera.view.dashboard.chart.entity.Chart
import ir.bratera.bratera.view.dashboard.chart.entity.ChartData
import ir.bratera.bratera.view.dashboard.vendor_score.entity.Score
import ir.bratera.bratera.view.dashboard.vendor_score.entity.ScoreData
import ir.bratera.bratera.view.settlement.order.SettlementOrder
import ir.bratera.bratera.view.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.view.settlement.ordersettledproduct.SettlementOrderSettledProduct
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct
import ir.bratera.bratera.view.settlement.settlementTransaction.SettlementTransaction
import ir.bratera.bratera.view.settlementreport.SettlementInfo
import ir.bratera.bratera.view.settlementreport.SettlementInfoItem
import ir.bratera.graphql.GetCanNotSettleOrdersQuery
import ir.bratera.graphql.GetCanSettleOrdersQuery
import ir.bratera.graphql.GetCanSettleTransactionsQuery
import ir.bratera.graphql.GetSettledOrdersQuery
import ir.bratera.graphql.GetSettledTransactionsQuery
import ir.bratera.graphql.GetSettlementReportQuery

/**
 * Turns the dashboard items the server sends into the models of the dashboard's views, and the
 * settlement queries' answers into the settlement screens' models.
 */
object ApiResponseMapper {

    /** One tile per event: its count, title and icon (an icon URL). */
    @JvmStatic
    fun getVendorEventSummary(events: List<EventSummary>): List<DashboardEventSummary> =
        events.map { event ->
            DashboardEventSummary().apply {
                // A missing id becomes 0; the other three fields stay null when the event has no
                // metadata.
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
                        // The item's id as text, or null when it is absent.
                        key = item.id?.toString()
                        title = item.metadata?.title
                        // A missing figure list gives no figures, and null entries in the list are
                        // skipped.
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
            // Set from the item count alone: an empty list gives false, while a single item with
            // no figures already gives true.
            hasAccount = items.isNotEmpty()
        }

    /**
     * The two report-item types are separate generated classes with the same fields, so each gets
     * its own public function around the shared transaction helper.
     */
    @JvmStatic
    fun getCanSettleTransactions(items: List<GetCanSettleTransactionsQuery.ReportItem>): List<SettlementTransaction> =
        items.map { transaction(it.title, it.date, it.value, it.description) }

    @JvmStatic
    fun getSettledTransactions(items: List<GetSettledTransactionsQuery.ReportItem>): List<SettlementTransaction> =
        items.map { transaction(it.title, it.date, it.value, it.description) }

    /**
     * Builds one transaction row, copying every field as it is, nulls included.
     */
    private fun transaction(title: String?, date: String?, value: Int?, description: String?) =
        SettlementTransaction().also {
            it.title = title
            it.date = date
            it.value = value
            it.description = description
        }

    /**
     * The order header shared by the three order lists: id becomes orderId, hashId becomes
     * hashOrderId, and the buyer's avatar URL becomes customerAvatar.
     */
    private fun order(id: String?, hashId: String?, date: String?, avatar: String?) =
        SettlementOrder().also {
            it.orderId = id
            it.hashOrderId = hashId
            it.date = date
            it.customerAvatar = avatar
        }

    /** Orders whose products can't be settled yet, each product with its situation. */
    @JvmStatic
    fun getCanNotSettleOrders(items: List<GetCanNotSettleOrdersQuery.Item>): List<SettlementOrder> = items.map { item ->
        order(item.id, item.hashId, item.date, item.user?.avatar?.url).apply {
            // A missing product list becomes an empty list, so canNotSettleItems is never null
            // after mapping.
            canNotSettleItems = item.orderedProducts.orEmpty().map { product ->
                SettlementOrderCanNotSettleProduct().apply {
                    image = product.product?.thumbnail?.url
                    title = product.productName
                    price = product.price
                    quantity = product.quantity
                    totalPrice = product.totalPrice
                    // The status id and title both come from the product's situation and are null
                    // without one.
                    statusId = product.situation?.id
                    status = product.situation?.title
                }
            }
        }
    }

    /** Orders that can be settled: their products are not settled yet. */
    @JvmStatic
    fun getCanSettleOrders(items: List<GetCanSettleOrdersQuery.Item>): List<SettlementOrder> = items.map { item ->
        order(item.id, item.hashId, item.date, item.user?.avatar?.url).apply {
            unsettledItems = item.orderedProducts.orEmpty().map { product ->
                SettlementOrderUnsettledProduct().apply {
                    image = product.product?.thumbnail?.url
                    title = product.productName
                    price = product.price
                    quantity = product.quantity
                    settlementId = product.settlement?.id
                    settlementDate = product.settlement?.setAt
                    // The settlement amount is turned into text; a missing amount stays null.
                    settlementValue = product.settlement?.amount?.toString()
                    statusId = product.situation?.id
                    status = product.situation?.title
                }
            }
        }
    }

    /**
     * Settled products carry no status or settlement details, only their picture, name and price
     * fields.
     */
    @JvmStatic
    fun getSettledOrders(items: List<GetSettledOrdersQuery.Item>): List<SettlementOrder> = items.map { item ->
        order(item.id, item.hashId, item.date, item.user?.avatar?.url).apply {
            settledItems = item.orderedProducts.orEmpty().map { product ->
                SettlementOrderSettledProduct().apply {
                    image = product.product?.thumbnail?.url
                    title = product.productName
                    price = product.price
                    quantity = product.quantity
                    totalPrice = product.totalPrice
                }
            }
        }
    }

    /**
     * Builds one report section; total and items may each be null, and they are stored as given.
     */
    private fun info(title: String?, tip: String?, boldDescription: String?, description: String?,
                     total: SettlementInfoItem?, items: List<SettlementInfoItem>?) =
        SettlementInfo().also {
            it.title = title
            it.tip = tip
            it.boldDescription = boldDescription
            it.description = description
            it.total = total
            it.items = items
        }

    private fun infoItem(title: String?, value: String?, divider: Boolean?) =
        SettlementInfoItem().also {
            it.title = title
            it.value = value
            // A missing divider flag counts as false.
            it.divider = divider == true
        }

    /**
     * A missing section gives null, so the screen can leave that section out.
     */
    @JvmStatic
    fun getUnsettledInfo(report: GetSettlementReportQuery.Report): SettlementInfo? = report.accountingUnsettled?.run {
        // Inside total?.run the names title, value and divider refer to the total's own fields,
        // not the section's; the items map their rows the same way, and a missing item list stays
        // null.
        info(title, tip, boldDescription, description, total?.run { infoItem(title, value, divider) },
            items?.map { infoItem(it.title, it.value, it.divider) })
    }

    @JvmStatic
    fun getSettledInfo(report: GetSettlementReportQuery.Report): SettlementInfo? = report.accountingSettled?.run {
        info(title, tip, boldDescription, description, total?.run { infoItem(title, value, divider) },
            items?.map { infoItem(it.title, it.value, it.divider) })
    }

    @JvmStatic
    fun getCanNotSettledInfo(report: GetSettlementReportQuery.Report): SettlementInfo? = report.accountingCanNotSettle?.run {
        info(title, tip, boldDescription, description, total?.run { infoItem(title, value, divider) },
            items?.map { infoItem(it.title, it.value, it.divider) })
    }

    /** The legacy dashboard chart: the "sales" and "visits" series of the chart items, as day points. */
    @JvmStatic
    fun getChartData(charts: List<Chart>): ChartData = ChartData().apply {
        // Keeps the chart items of one type and joins their points in order; a day that is not a
        // number and a missing count both become 0. Example: type sales with a point of day "5",
        // count 3 and month 2 gives VendorStatsChartItem(5, 3, "2").
        fun points(type: String) = charts.filter { it.metadata?.type == type }.flatMap { it.metadata?.data.orEmpty() }
            .map { VendorStatsChartItem(it.day?.toIntOrNull() ?: 0, it.count ?: 0, it.month?.toString()) }
        // Chart items of any other type are left out of both series.
        sales = points("sales")
        visits = points("visits")
    }

    /** The legacy dashboard's vendor score: each item's score under its feature. */
    @JvmStatic
    fun getScoreData(scores: List<Score>): ScoreData = ScoreData().apply {
        // Items without metadata are skipped, features not named below are ignored, and a later
        // item for the same feature overwrites an earlier one. The respond time is kept as text
        // and becomes "0.0" when missing; for example, 4.5 becomes "4.5".
        scores.mapNotNull { it.metadata }.forEach { score ->
            when (score.feature) {
                "customer_satisfaction" -> customerSatisfaction = score.score
                "shipping_responsibility" -> shippingResponsibility = score.score
                "conversation_respond_time" -> conversationRespondTime = (score.score ?: 0.0).toString()
            }
        }
    }
}
