/*
 * Builds one batch status-update request that gives every passed product id the archive status,
 * then sends it through the repository. The repository's callback result is exposed as LiveData.
 * Each call creates a fresh LiveData, so the caller must observe the instance returned by that
 * call.
 */
package ir.bratera.bratera.productlist.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.product.data.model.ProductBatchUpdateStatusRequest
import ir.bratera.bratera.product.data.repository.ProductRepository
import javax.inject.Inject

@HiltViewModel
class ProductArchiveViewModel @Inject constructor(private val productRepository: ProductRepository) :
    ViewModel() {
    fun addProductsToArchive(productIds: List<Int>): LiveData<DataWrapper<Boolean>> {
        val liveData = MutableLiveData<DataWrapper<Boolean>>()
        // 3790 is the status id that moves a product to the archive
        val products = productIds.map {
            ProductBatchUpdateStatusRequest.Product(
                id = it,
                status = 3790
            )
        }
        val productsRequest = ProductBatchUpdateStatusRequest(products)
        // postValue works from any thread, so it does not matter which thread runs the repository
        // callback.
        productRepository.batchUpdateStatus(productsRequest) {
            liveData.postValue(it)
        }

        return liveData
    }
}
