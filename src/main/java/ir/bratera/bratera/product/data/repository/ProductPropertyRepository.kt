/*
 * Fetches category attribute groups for a category id and an optional product id, flattens their
 * attributes into ProductProperty items and posts either that list or the failure as a
 * DataWrapper. Nothing is cached or stored.
 */
package ir.bratera.bratera.product.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.data.model.entity.CategoryAttribute
import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.product.data.dataSource.ProductCategoryFetcher

class ProductPropertyRepository(
    private val fetcher: ProductCategoryFetcher
) {

    fun getProductProperties(categoryId: String, productId: String?): LiveData<DataWrapper<List<ProductProperty>>> {
        val response = MutableLiveData<DataWrapper<List<ProductProperty>>>()

        // On success with null data nothing is posted, so observers get no value for that request.
        fetcher.getProductPropertiesWithCategoryProperties(categoryId, productId) { result ->

            when (result.hasException()) {
                true -> run {
                    response.postValue(DataWrapper(result.exception, null))
                }
                false -> run {
                    result.data?.let {
                        response.postValue(DataWrapper(null, mapProperties(it)))
                    }
                }
            }

        }

        return response

    }

    /**
     * Attributes are appended group by group in order, and groups with null attributes add
     * nothing. Missing text fields become empty strings, required defaults to false and a missing
     * type falls back to 3011.
     */
    private fun mapProperties(rawProperties: List<CategoryAttribute>): List<ProductProperty> {
        val productProperties = mutableListOf<ProductProperty>()
        rawProperties.forEach { category ->
            category.attributes?.let {
                for (property in it) {
                    val prod = ProductProperty(
                        property.id.toString(),
                        property.title ?: "",
                        property.value ?: "",
                        property.unit ?: "",
                        property.placeholder ?: "",
                        property.required ?: false,
                        property.type?.id ?: 3011
                    )

                    productProperties.add(prod)
                }
            }
        }

        return productProperties
    }

    /**
     * Callback shape for DataWrapper results; the result passed in may be null.
     */
    interface Listener<T> {
        fun onResponse(result: DataWrapper<T>?)
    }
}
