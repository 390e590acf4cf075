/*
 * Turns each vendor free-shipping request into a cold Flow that emits one wrapped result. A flow
 * builder calls one endpoint suspend function, handleExceptions is applied to that flow, and map
 * converts the raw response into APIResponseWrapper.Success or Failure. Nothing runs until a
 * caller collects, and each collection repeats the network call. Product-list methods require a
 * non-null body, while the Unit-returning methods require only a successful status. Error details
 * come from analyzeError, inherited from BaseFetcher.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.FreeShippingRemoveExcludedProductsRequestModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductListToExcludeRequestModel
import ir.bratera.bratera.product.data.model.ProductListResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class FreeShippingExcludedProductsDataSource @Inject constructor(private val endPoint: FreeShippingExcludedProductsEndPoint) : BaseFetcher() {

    /**
     * Pages through the vendor's products. pageSize is sent as the endpoint's perPage argument,
     * and page and orderBy are forwarded unchanged.
     */
    fun getAllProducts(
        orderBy: String,
        pageSize: Int,
        page: Int
    ): Flow<APIResponseWrapper<ProductListResponseModel>> = flow {
        emit(
            endPoint.readVendorProducts(
                orderBy = orderBy, page = page, perPage = pageSize
            )
        )
    }.handleExceptions().map {
        // A successful status with a null body still counts as Failure, so callers that receive
        // Success can rely on a non-null model.
        if (it.isSuccessful && it.body() != null) APIResponseWrapper.Success(it.body()!!)
        else APIResponseWrapper.Failure(analyzeError(it))
    }

    /**
     * Uses the same paging as getAllProducts, with searchedProductName sent as the query q.
     */
    fun getSearchedProducts(
        searchedProductName: String,
        orderBy: String,
        pageSize: Int,
        page: Int
    ): Flow<APIResponseWrapper<ProductListResponseModel>> = flow {
        emit(
            endPoint.searchVendorProducts(
                q = searchedProductName, orderBy = orderBy, page = page, perPage = pageSize
            )
        )
    }.handleExceptions().map {
        if (it.isSuccessful && it.body() != null) APIResponseWrapper.Success(it.body()!!)
        else APIResponseWrapper.Failure(analyzeError(it))
    }

    /**
     * Reads one page of products excluded from free shipping in the home city. The Iran variant
     * below differs only in the endpoint it calls.
     */
    fun readExcludedProductsFromHomeCity(
        pageSize: Int, page: Int
    ): Flow<APIResponseWrapper<ExcludedProductListResponseModel>> = flow {
        emit(
            endPoint.readExcludedProductsFromHomeCity(
                page = page, perPage = pageSize
            )
        )
    }.handleExceptions().map {
        if (it.isSuccessful && it.body() != null) APIResponseWrapper.Success(it.body()!!)
        else APIResponseWrapper.Failure(analyzeError(it))
    }

    fun readExcludedProductsFromIran(
        pageSize: Int, page: Int
    ): Flow<APIResponseWrapper<ExcludedProductListResponseModel>> = flow {
        emit(
            endPoint.readExcludedProductsFromIran(
                page = page, perPage = pageSize
            )
        )
    }.handleExceptions().map {
        if (it.isSuccessful && it.body() != null) APIResponseWrapper.Success(it.body()!!)
        else APIResponseWrapper.Failure(analyzeError(it))
    }

    fun removeAllExcludedProducts(
        request: FreeShippingRemoveExcludedProductsRequestModel
    ): Flow<APIResponseWrapper<Unit>> = flow {
        emit(
            endPoint.removeAllExcludedProducts(request)
        )
    }.handleExceptions().map {
        // A Unit result needs only a successful status; the body may be empty.
        if (it.isSuccessful) APIResponseWrapper.Success(Unit)
        else APIResponseWrapper.Failure(analyzeError(it))
    }

    /**
     * Sends the exclusion list in request. As with removeAllExcludedProducts, any response body is
     * ignored.
     */
    fun updateExcludedProducts(
        request: ProductListToExcludeRequestModel
    ): Flow<APIResponseWrapper<Unit>> = flow {
        emit(
            endPoint.updateExcludedProducts(request)
        )
    }.handleExceptions().map {
        if (it.isSuccessful) APIResponseWrapper.Success(Unit)
        else APIResponseWrapper.Failure(analyzeError(it))
    }
}
