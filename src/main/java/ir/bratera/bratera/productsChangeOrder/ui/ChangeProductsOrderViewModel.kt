/*
 * Connects the product repository to the order-editing screen: product loading is passed straight
 * through, while a reorder request is observed through a MediatorLiveData that rewraps each
 * result.
 */
package ir.bratera.bratera.productsChangeOrder.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.product.data.model.ProductOrder
import ir.bratera.bratera.product.data.repository.ProductRepository
import javax.inject.Inject

@HiltViewModel
class ChangeProductsOrderViewModel @Inject constructor(private val repository: ProductRepository) : ViewModel() {
    fun changeProductsOrder(productOrders: List<ProductOrder>): LiveData<DataWrapper<Boolean>> {
        val data: MediatorLiveData<DataWrapper<Boolean>> = MediatorLiveData()
        // Null emissions are dropped; any other result is copied into a new DataWrapper that
        // carries either the exception or the data, never both, and postValue lets the source emit
        // from any thread.
        data.addSource(repository.changeProductsOrder(productOrders)) {
            if (it != null) {
                if (it.hasException()) {
                    data.postValue(DataWrapper(it.exception, null))
                } else {
                    data.postValue(DataWrapper(null, it.data))
                }
            }
        }

        return data
    }

    fun getProducts(pagingParams: PagingParams?): LiveData<DataWrapper<List<ProductOrder>>> {
        return repository.getProductsForOrderEditing(pagingParams)
    }
}
