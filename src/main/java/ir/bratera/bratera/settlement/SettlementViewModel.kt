/*
 * Turns the vendor repository's settlement queries into the rows the settlement screen shows. The
 * order methods build PagingParams from limit and offset, call one repository method with the
 * "settlement" key, and map each order to a SettlementOrder that carries one of three product-row
 * lists. The transaction methods take no paging and map each entry to a SettlementTransaction. All
 * mapping goes through mapItems, so a repository exception reaches the caller as is and only
 * present data is converted.
 */
package ir.bratera.bratera.settlement

import ir.bratera.bratera.App
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.settlement.order.SettlementOrder
import ir.bratera.bratera.settlement.settlementTransaction.SettlementTransaction
import ir.bratera.bratera.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.settlement.ordersettledproduct.SettlementOrderSettledProduct
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct

/**
 * Builds its own repository from the vendor endpoint and the session prefs. Each method wraps one
 * repository call and returns its LiveData, the queries' items turned into the screen's rows.
 */
class SettlementViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Two separate UserSessionSharedPrefs instances are built on App.context, one for the fetcher
     * and one for the repository.
     */
    private val vendorRepository: VendorRepository =
        VendorRepository(
            VendorFetcher(RetrofitBuilder.getVendorEndpoint(), UserSessionSharedPrefs(App.context)),
            UserSessionSharedPrefs(App.context),
        )

    /**
     * Each ordered product becomes a can-not-settle row with its status id and title; an order
     * with null orderedProducts gets an empty list, not null.
     */
    fun getCanNotSettleOrders(
        limit: Int,
        offset: Int,
    ): LiveData<DataWrapper<List<SettlementOrder>>> {
        val pagingParams = PagingParams(limit, offset)
        return vendorRepository.getCanNotSettleOrders("settlement", pagingParams).mapItems { item ->
            order(item.id, item.hashId, item.date, item.user?.avatar?.url).apply {
                canNotSettleItems = item.orderedProducts.orEmpty().map { product ->
                    SettlementOrderCanNotSettleProduct().apply {
                        image = product.product?.thumbnail?.url
                        title = product.productName
                        price = product.price
                        quantity = product.quantity
                        totalPrice = product.totalPrice
                        statusId = product.situation?.id
                        status = product.situation?.title
                    }
                }
            }
        }
    }

    /**
     * Unsettled rows also carry the settlement id, date and amount of each product's settlement;
     * the amount is turned into a string and stays null when no settlement is attached.
     */
    fun getCanSettleOrders(
        limit: Int,
        offset: Int,
    ): LiveData<DataWrapper<List<SettlementOrder>>> {
        val pagingParams = PagingParams(limit, offset)
        return vendorRepository.getCanSettleOrders("settlement", pagingParams).mapItems { item ->
            order(item.id, item.hashId, item.date, item.user?.avatar?.url).apply {
                unsettledItems = item.orderedProducts.orEmpty().map { product ->
                    SettlementOrderUnsettledProduct().apply {
                        image = product.product?.thumbnail?.url
                        title = product.productName
                        price = product.price
                        quantity = product.quantity
                        settlementId = product.settlement?.id
                        settlementDate = product.settlement?.setAt
                        settlementValue = product.settlement?.amount?.toString()
                        statusId = product.situation?.id
                        status = product.situation?.title
                    }
                }
            }
        }
    }

    /**
     * Settled rows carry price, quantity and total only, with no status or settlement fields.
     */
    fun getSettledOrders(
        settlementId: String,
        limit: Int,
        offset: Int,
    ): LiveData<DataWrapper<List<SettlementOrder>>> {
        val pagingParams = PagingParams(limit, offset)
        return vendorRepository.getSettledOrders(
            "settlement",
            settlementId,
            pagingParams,
        ).mapItems { item ->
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
    }

    /**
     * Not paged: the whole list of current transactions comes in one response.
     */
    fun getCanSettleTransactions(): LiveData<DataWrapper<List<SettlementTransaction>>> {
        return vendorRepository.getCanSettleTransactions("settlement")
            .mapItems { transaction(it.title, it.date, it.value, it.description) }
    }

    /**
     * Not paged; returns the transactions of the given settlement.
     */
    fun getSettledTransactions(settlementId: String): LiveData<DataWrapper<List<SettlementTransaction>>> {
        return vendorRepository.getSettledTransactions("settlement", settlementId)
            .mapItems { transaction(it.title, it.date, it.value, it.description) }
    }

    /** The queries' items as the screen's rows; an error passes through without data. */
    private fun <T, R> LiveData<DataWrapper<List<T>>>.mapItems(row: (T) -> R): LiveData<DataWrapper<List<R>>> =
        map { DataWrapper(it.exception, it.data?.map(row)) }

    /**
     * Builds the shared order header; any null field from the query stays null on the row.
     */
    private fun order(id: String?, hashId: String?, date: String?, avatar: String?) =
        SettlementOrder().also {
            it.orderId = id
            it.hashId = hashId
            it.date = date
            it.customerAvatar = avatar
        }

    /**
     * Copies the four transaction fields as they are; the value stays an Int? with no formatting
     * here.
     */
    private fun transaction(title: String?, date: String?, value: Int?, description: String?) =
        SettlementTransaction().also {
            it.title = title
            it.date = date
            it.value = value
            it.description = description
        }
}
