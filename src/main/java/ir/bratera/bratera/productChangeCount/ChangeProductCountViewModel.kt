/*
 * Loads product counts page by page and keeps a baseline of every loaded item. On save it sends
 * only the items whose stock differs from that baseline, in batches of
 * PRODUCT_BATCH_EDITING_LIMIT. getProductCountList fills originalItems, and the public
 * changeProductsCount diffs the edited list against it. The private overload then walks the
 * changed items one request at a time, using lastUpdatedProductPosition and a shared
 * MediatorLiveData. Validation failures go to getValidationMessage instead of the returned
 * LiveData.
 */
package ir.bratera.bratera.productChangeCount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.product.data.model.ProductCount
import ir.bratera.bratera.product.data.repository.ProductRepository

class ChangeProductCountViewModel(
    val repository: ProductRepository
) : ViewModel() {

    companion object {
        const val PRODUCT_BATCH_EDITING_LIMIT = 40
    }

    /**
     * Shared by all batches of one save. Each save replaces it, so sources attached during an
     * earlier save do not feed the new one.
     */
    private var changeProductsCountLiveData = MediatorLiveData<DataWrapper<Boolean>>()
    private val mutableValidationMessage = MutableLiveData<String>()
    /**
     * Index in the modified list of the next item to send; it is reset to 0 for each save.
     */
    private var lastUpdatedProductPosition: Int = 0
    /**
     * Baseline kept in load order and matched to the edited list by index.
     */
    private val originalItems = mutableListOf<ProductCount>()

    fun getValidationMessage(): LiveData<String> {
        return mutableValidationMessage
    }

    /**
     * Posts the "no stock changed" message when nothing was modified. The caller then returns a
     * LiveData that never emits.
     */
    private fun areModifiedCountValid(modifiedCounts: List<ProductCount>): Boolean {
        if (modifiedCounts.isEmpty()) {
            mutableValidationMessage.postValue(App.context.getString(R.string.err_no_product_stock_changed))
            return false
        }
        return true
    }

    private fun getModifiedCount(countsAfterEdit: List<ProductCount>): List<ProductCount> {

        val modifiedCounts = mutableListOf<ProductCount>()
        // Walks both lists by index up to the shorter length and keeps a pair only if the ids
        // match and the stock differs. For example, baseline [A:5, B:3] and edited [A:5, B:4]
        // yield [B:4]. A pair with different ids at the same index is skipped.
        var i = 0
        while (true) {
            if (!(i < countsAfterEdit.size && i < originalItems.size)) break
            val originalData = originalItems[i]
            val modifiedData = countsAfterEdit[i]

            if ((modifiedData.id == originalData.id) and (modifiedData.stock != originalData.stock))
                modifiedCounts.add(modifiedData)
            i++
        }
        return modifiedCounts
    }

    fun changeProductsCount(productCount: List<ProductCount>): LiveData<DataWrapper<Boolean>> {
        val liveData = MediatorLiveData<DataWrapper<Boolean>>()
        val modifiedCounts = getModifiedCount(productCount)
        if (areModifiedCountValid(modifiedCounts)) {
            lastUpdatedProductPosition = 0
            changeProductsCountLiveData = MediatorLiveData()
            val changeProductsCountAddSource =
                changeProductsCount(modifiedCounts, modifiedCounts.size)

            // Forwards each value of the batch chain to the caller, whether it is an error or the
            // final success.
            liveData.addSource(changeProductsCountAddSource) {
                liveData.postValue(it)
            }
        }
        return liveData
    }

    fun getProductCountList(pagingParams: PagingParams): LiveData<DataWrapper<List<ProductCount>>> {
        val mediatorLiveData = MediatorLiveData<DataWrapper<List<ProductCount>>>()

        // Each successful page is appended to the baseline, so baseline index i corresponds to the
        // i-th loaded item across pages.
        mediatorLiveData.addSource(repository.getProductCountList(pagingParams)) {
            if (!it.hasException())
                it.data?.forEach { item ->
                    originalItems.add(item.clone())
                }
            mediatorLiveData.postValue(it)
        }

        return mediatorLiveData
    }

    // Sends the counts in batches, requesting the next batch once the previous one succeeded
    private fun changeProductsCount(
        productCount: List<ProductCount>,
        totalItemsCount: Int
    ): LiveData<DataWrapper<Boolean>> {

        val totalUpdatedCount = totalItemsCount
        // Each call sends at most 40 items, starting at lastUpdatedProductPosition. For example,
        // 95 changes go out as 40, 40 and 15, and the fourth call finds position 95 equal to the
        // total and posts success.
        if (lastUpdatedProductPosition < totalUpdatedCount) {

            val items = mutableListOf<ProductCount>()
            var i = 0
            while (i < PRODUCT_BATCH_EDITING_LIMIT && lastUpdatedProductPosition < productCount.size) {
                items.add(productCount[lastUpdatedProductPosition].clone())
                lastUpdatedProductPosition++
                i++
            }

            changeProductsCountLiveData.addSource(repository.changeProductsCount(items)) {
                if (it.hasException())
                    // The error is posted and the chain stops, so later batches are never
                    // requested.
                    changeProductsCountLiveData.postValue(DataWrapper(it.exception, null))
                else {
                    // The saved stocks become the baseline, so a later edit back to the loaded
                    // value still counts as a change.
                    for (sent in items)
                        for (j in originalItems.indices)
                            if (originalItems[j].id == sent.id) originalItems[j] = sent
                    changeProductsCount(
                        productCount,
                        totalUpdatedCount
                    )
                }
            }
        } else {
            // Reached only after every batch succeeded.
            changeProductsCountLiveData.postValue(DataWrapper(null, true))
        }

        return changeProductsCountLiveData
    }
}
