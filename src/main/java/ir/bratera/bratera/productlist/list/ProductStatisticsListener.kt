package ir.bratera.bratera.productlist.list

import ir.bratera.bratera.productlist.list.model.ProductStatisticsFetchStatus
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.view.CustomObserver

/**
 * Result of the statistics request of one product row: the fetched counts are copied into the row's
 * item and shown; a failure puts the row back to its "show statistics" button and shows the error.
 */
internal class ProductStatisticsListener(
    private val item: SimpleProductModel,
    private val fragment: ProductListFragment
) : CustomObserver.ResultListener<SimpleProductModel> {

    override fun onSuccess(stats: SimpleProductModel?) {
        stats?.let {
            item.viewCount = it.viewCount
            item.saleCount = it.saleCount
            item.ratingValue = it.ratingValue
            item.ratingCount = it.ratingCount
        }
        item.statisticsFetchState = ProductStatisticsFetchStatus.FETCHED
        fragment.adapter?.updateItem(item)
    }

    override fun onException(e: Exception) {
        item.statisticsFetchState = ProductStatisticsFetchStatus.NONE
        fragment.adapter?.updateItem(item)
        fragment.handleApiException(e)
    }
}
