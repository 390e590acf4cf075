/*
 * Each public method only picks the matching CategoryEndPoint call and hands it to enqueue.
 * enqueue starts the call asynchronously with Retrofit and turns whichever callback fires into one
 * listener call, so callers never touch Retrofit's Callback.
 */
package ir.bratera.bratera.product.data.dataSource

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.data.model.entity.CategoryAttribute
import ir.bratera.bratera.data.model.entity.ProductCategories
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.product.data.CategoryEndPoint
import ir.bratera.bratera.product.data.model.GetVariationsResponseItem
import ir.bratera.bratera.product.data.model.SuggestedCategoryResultResponseModel
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps CategoryEndPoint calls like ProductFetcher does: each outcome reaches the listener once as
 * DataWrapper(error, data). A non-successful or empty response gives analyzeError's error, a
 * transport failure an IOException.
 */
class ProductCategoryFetcher(private val endPoint: CategoryEndPoint) : BaseFetcher() {

    fun getProductCategories(listener: ResponseListener<List<ProductCategories>>) {
        enqueue(endPoint.getAllCategories(), listener)
    }

    /**
     * The title is passed to the endpoint unchanged.
     */
    fun getSuggestedCategories(title: String, listener: ResponseListener<SuggestedCategoryResultResponseModel>) {
        enqueue(endPoint.getSuggestedCategories(title), listener)
    }

    fun getVariations(categoryId: Int, listener: ResponseListener<List<GetVariationsResponseItem>>) {
        enqueue(endPoint.getVariations(categoryId), listener)
    }

    fun getProductPropertiesWithCategoryProperties(
        categoryId: String,
        productId: String?,
        listener: ResponseListener<List<CategoryAttribute>>
    ) {
        // A null productId is passed through to the endpoint as is.
        enqueue(endPoint.getCategoryAttributes(categoryId, productId), listener)
    }

    /**
     * Generic in T, so the endpoint's response type and the listener's data type must match, as
     * each public method above ensures.
     */
    private fun <T> enqueue(call: Call<T>, listener: ResponseListener<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // A successful status with a null body, such as a 204, takes the error branch. The
                // listener therefore never gets a wrapper whose error and data are both null.
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, response.body()))
                } else {
                    listener.onResponse(DataWrapper(analyzeError(response), null))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Wrapping t in an IOException keeps the original throwable as its cause, while
                // the listener always sees one error type for transport failures.
                listener.onResponse(DataWrapper(IOException(t), null))
            }
        })
    }
}
