/*
 * Loads product prices page by page, keeps a snapshot of each loaded item and, on save, sends only
 * the items whose price or discounted price differ from that snapshot. getProductPriceList fills
 * the snapshot. The public changeProductsPrice compares the edited list against the snapshot by
 * position and validates the changes against the companion limits. It then hands them to a
 * recursive sender that posts them to the repository in slices of PRODUCT_BATCH_EDITING_LIMIT.
 * Batch progress lives in lastUpdatedProductPosition, and results flow through one shared
 * MediatorLiveData, so the list must be loaded before a save.
 */
package ir.bratera.bratera.productsChangePrice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.product.data.model.ProductPrice
import ir.bratera.bratera.product.data.repository.ProductRepository

class ChangeProductsPriceViewModel(private val repository: ProductRepository) : ViewModel() {

    /**
     * Snapshot of every successfully loaded item, appended page by page in load order;
     * getModifiedPrices matches it to the edited list by index.
     */
    private val originalItems = mutableListOf<ProductPrice>()
    /**
     * Index of the next modified item to send; reset to 0 at the start of each save and advanced
     * by the batch sender as it cuts each slice.
     */
    private var lastUpdatedProductPosition: Int = 0
    private val mutableValidationMessage = MutableLiveData<String?>()
    /**
     * Shared result stream of the batch sender; it keeps its last value between saves, which the
     * public changeProductsPrice filters out.
     */
    private val changeProductsPriceLiveData = MediatorLiveData<DataWrapper<Boolean>>()

    /**
     * Checks items in order and stops at the first failure, posting the matching message to
     * validationMessage. The when order decides which message wins, e.g. price 500 with discount
     * 800 reports the low price, not the discount above price. A null discount skips both discount
     * checks.
     */
    private fun areModifiedPricesValid(modifiedPrices: List<ProductPrice>): Boolean {
        if (modifiedPrices.isEmpty()) {
            mutableValidationMessage.postValue(App.context.getString(R.string.err_no_product_price_changed))
            return false
        } else {
            for (modifiedPrice in modifiedPrices) {
                val price = modifiedPrice.price
                val discountedPrice = modifiedPrice.discountedPrice
                when {
                    price < MINIMUM_PRODUCT_PRICE_TOMAN -> {
                        mutableValidationMessage.postValue(App.context.getString(R.string.err_product_price_too_low))
                        return false
                    }
                    discountedPrice?.toLong()?.let { it < MINIMUM_PRODUCT_PRICE_TOMAN } == true -> {
                        mutableValidationMessage.postValue(App.context.getString(R.string.err_discounted_product_price_too_low))
                        return false
                    }
                    price > MAXIMUM_PRODUCT_PRICE_TOMAN -> {
                        mutableValidationMessage.postValue(App.context.getString(R.string.err_product_price_too_large))
                        return false
                    }
                    // A discount equal to the price fails too: price 5000 with discount 5000 is
                    // rejected.
                    discountedPrice?.toLong()?.let { it >= price } == true -> {
                        mutableValidationMessage.postValue(App.context.getString(R.string.err_discounted_price_larger_than_price))
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Pairs items by position, not by id. An item counts only when its index exists in the
     * snapshot and the ids there match. A missing discount compares as 0, so a discount going from
     * 0 to null is not a change.
     */
    private fun getModifiedPrices(prices: List<ProductPrice>): List<ProductPrice> {
        val modifiedPrices = mutableListOf<ProductPrice>()
        for (i in 0 until prices.size) {
            if (i < originalItems.size) {
                val oldItem = originalItems[i]
                val newItem = prices[i]
                if (oldItem.id == newItem.id) {
                    when {
                        oldItem.price != newItem.price -> {
                            modifiedPrices.add(newItem)
                        }
                        (oldItem.discountedPrice ?: 0L) != (newItem.discountedPrice
                                ?: 0L) -> {
                            modifiedPrices.add(newItem)
                        }
                    }
                }
            }
        }
        return modifiedPrices
    }

    val validationMessage: LiveData<String?>
        get() = mutableValidationMessage

    // check if there are any modifications, if yes call server
    fun changeProductsPrice(productPrices: List<ProductPrice>): LiveData<DataWrapper<Boolean>> {
        // Local stream handed to the caller; if validation fails it is returned without a source
        // and never emits, and the reason arrives through validationMessage instead.
        val changeProductsPriceLiveData = MediatorLiveData<DataWrapper<Boolean>>()
        val modifiedPrices = getModifiedPrices(productPrices)
        if (areModifiedPricesValid(modifiedPrices)) {
            // Read before sending starts, because the shared stream still holds the last save's
            // result and would replay it to the new observer at once; the identity check below
            // drops only that stale object.
            val previousResult = this.changeProductsPriceLiveData.value
            // Must be reset before the first slice is cut, or a second save would start past its
            // own items.
            lastUpdatedProductPosition = 0
            changeProductsPriceLiveData.addSource(
                changeProductsPrice(
                    modifiedPrices,
                    modifiedPrices.size
                )
            ) { if (it !== previousResult) changeProductsPriceLiveData.postValue(it) }
        }
        return changeProductsPriceLiveData
    }

    fun getProductPriceList(pagingParams: PagingParams?): LiveData<DataWrapper<List<ProductPrice>>> {
        val productPriceListLiveData = MediatorLiveData<DataWrapper<List<ProductPrice>>>()
        productPriceListLiveData.addSource(
            repository.getProductPriceList(
                pagingParams
            )
        ) {
            // Only successful pages extend the snapshot. Clones are stored rather than the loaded
            // objects, since the view holder later mutates the objects it binds.
            if (!it.hasException()) {
                it.data?.let { originalProductList ->
                    for (item in originalProductList) {
                        originalItems.add(item.clone())
                    }
                }
            }
            // Error results are still forwarded, just without touching the snapshot.
            productPriceListLiveData.postValue(it)
        }

        return productPriceListLiveData
    }

    // Sending batches of 40 items to server
    private fun changeProductsPrice(
        prices: List<ProductPrice>,
        totalItemsCount: Int
    ): LiveData<DataWrapper<Boolean>> {
        // Each call sends the next slice and recurses from the repository callback, so batches go
        // one after another. For example, 95 changes go as 40, 40 and 15 items, and the fourth
        // call posts success.
        if (lastUpdatedProductPosition < totalItemsCount) {
            val modifiedPrices = mutableListOf<ProductPrice>()
            for (i in 0 until PRODUCT_BATCH_EDITING_LIMIT) {
                if (lastUpdatedProductPosition < prices.size) {
                    modifiedPrices.add(prices[lastUpdatedProductPosition])
                    lastUpdatedProductPosition++
                } else {
                    break
                }
            }
            changeProductsPriceLiveData.addSource(
                repository.changeProductsPrice(
                    modifiedPrices
                )
            ) {
                // The first failing batch ends the run; earlier batches stay sent and later ones
                // are never sent.
                if (it.hasException()) {
                    changeProductsPriceLiveData.postValue(DataWrapper(it.exception, null))
                } else {
                    changeProductsPrice(prices, totalItemsCount)
                }
            }
        } else {
            changeProductsPriceLiveData.postValue(DataWrapper(null, true))
        }
        return changeProductsPriceLiveData
    }

    /**
     * Price limits in toman, also used by the view holder to tint its fields.
     */
    companion object {
        const val MINIMUM_PRODUCT_PRICE_TOMAN = 1000
        const val MAXIMUM_PRODUCT_PRICE_TOMAN = 200000000
        const val PRODUCT_BATCH_EDITING_LIMIT = 40
    }
}
