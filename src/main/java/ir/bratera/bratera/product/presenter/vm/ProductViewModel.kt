/*
 * Exposes product loading, property lookup, saving and listing calls to the UI as LiveData of
 * DataWrapper. The two read methods wrap repository LiveData in a fresh MediatorLiveData that
 * republishes each result as a DataWrapper carrying either the exception or the data. The other
 * methods hand back the repository's LiveData unchanged.
 */
package ir.bratera.bratera.product.presenter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.product.data.model.ProductListResponseModel
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.product.data.repository.ProductCategoryRepository
import ir.bratera.bratera.product.data.repository.ProductPropertyRepository
import ir.bratera.bratera.product.data.repository.ProductRepository
import ir.bratera.bratera.product.model.ProductModel
import ir.bratera.bratera.productlist.list.model.SimpleProductModel

class ProductViewModel(private val categoryRepository: ProductCategoryRepository,
                       private val productRepository: ProductRepository,
                       private val productPropertiesRepository: ProductPropertyRepository
                       ) : ViewModel() {

    fun getProductData(productId: String): LiveData<DataWrapper<ProductModel>> {

        // A new mediator is built on every call, so each caller gets its own stream, and the
        // repository source is only observed while this mediator has an active observer.
        val data = MediatorLiveData<DataWrapper<ProductModel>>()

        data.addSource(productRepository.getProduct(productId)) { dw ->
            "PVM : getProductData : ProductModel = ${dw.data}"
            // An exception takes precedence: the outgoing wrapper then carries no data even if the
            // incoming one had some, and otherwise it carries the data with a null exception.
            if (dw.hasException()) {
                // postValue may be called from any thread and delivers on the main thread; several
                // posts made before delivery collapse into the last one.
                data.postValue(DataWrapper(dw.exception, null))
            } else {
                data.postValue(DataWrapper(null, dw.data))
            }
        }
        return data
    }

    /**
     * productId may be null and is forwarded as is; the result follows the same exception-or-data
     * rewrapping as getProductData.
     */
    fun getProductProperties(categoryId: String, productId: String?): LiveData<DataWrapper<List<ProductProperty>>> {
        val data = MediatorLiveData<DataWrapper<List<ProductProperty>>>()

        data.addSource(productPropertiesRepository.getProductProperties(categoryId, productId)) { propertiesDataWrapper ->
            if (propertiesDataWrapper.hasException())
                data.postValue(DataWrapper(propertiesDataWrapper.exception, null))
            else
                data.postValue(DataWrapper(null, propertiesDataWrapper.data))
        }

        return data
    }

    fun addProduct(productModel: ProductModel, variants: List<VariantModel>): LiveData<DataWrapper<SimpleProductModel>> {
        return productRepository.addProduct(productModel, variants)
    }

    fun editProduct(productId: String, productModel: ProductModel, variants: List<VariantModel>): LiveData<DataWrapper<SimpleProductModel>> {
        return productRepository.editProduct(productId, productModel, variants)
    }

    fun getBatchHistory(bulkId: Int, limit: Int, offset: Int): LiveData<DataWrapper<ProductListResponseModel>> {
        return productRepository.getBatchHistory(bulkId, limit, offset)
    }

    fun getProductCategories(): LiveData<DataWrapper<Void>> {
        return categoryRepository.getProductCategories("0")
    }
}
