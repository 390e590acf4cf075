/*
 * Gives the reorder screen LiveData for loading products page by page and for saving a batch of
 * new positions, both served by the product repository.
 */
package ir.bratera.bratera.productsChangeOrder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.product.data.model.ProductOrder
import ir.bratera.bratera.product.data.repository.ProductRepository

class ChangeProductsOrderViewModel constructor(
    private val repository: ProductRepository,
) : ViewModel() {

    /**
     * Each repository result is copied into a new DataWrapper that carries either the exception or
     * the data, never both, and null emissions are skipped. postValue hands the value to the main
     * thread, so observers see it after this call returns.
     */
    fun changeProductsOrder(productOrders: List<ProductOrder>): LiveData<DataWrapper<Boolean>> {
        val data = MediatorLiveData<DataWrapper<Boolean>>()
        data.addSource(repository.changeProductsOrder(productOrders), Observer {
            it?.let { it ->
                if (it.hasException()) {
                    data.postValue(DataWrapper(it.exception, null))
                } else {
                    data.postValue(DataWrapper(null, it.data))
                }
            }
        })
        return data
    }

    fun getProducts(pagingParams: PagingParams): LiveData<DataWrapper<List<ProductOrder>>> {
        return repository.getProductsForOrderEditing(pagingParams)
    }

}
