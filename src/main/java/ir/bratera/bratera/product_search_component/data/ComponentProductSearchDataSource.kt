/*
 * Turns two Retrofit endpoint calls into cold Flows that each emit one APIResponseWrapper: a
 * Success holding the response body, or a Failure built by the inherited analyzeError. Each flow
 * makes its suspend call when collected, passes the result through handleExceptions, then maps the
 * Retrofit Response. getSearchedProducts also converts caller values into the query form the
 * endpoint takes.
 */
package ir.bratera.bratera.product_search_component.data

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper.Failure
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper.Success
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.product_search_component.data.model.ComponentProductSearchProductListResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ComponentProductSearchDataSource @Inject constructor(
    private val endPoint: ComponentProductSearchEndPoint
): BaseFetcher() {

    fun getProductIDs(
        loadProductIDsEndpointUrl: String
    ): Flow<APIResponseWrapper<List<Long>>> = flow {
        // The network call runs only when the flow is collected, and again on each new collection.
        emit(endPoint.getProductIDs(loadProductIDsEndpointUrl))
    }.handleExceptions().map { response ->
        if (response.isSuccessful && response.body() != null) {
            Success(response.body()!!)
        } else {
            val error = analyzeError(response)
            Failure(error)
        }
    }

    fun getSearchedProducts(
        searchedProductName: String,
        orderByList: List<String>,
        orderType: String,
        excludedFromIran: Boolean?,
        excludedFromHomeCity: Boolean?,
        shelfID: Int?,
        pageSize: Int,
        page: Int
    ): Flow<APIResponseWrapper<ComponentProductSearchProductListResponseModel>> = flow {
        emit(
            endPoint.readVendorProducts(
                productName =
                    if (searchedProductName.isBlank()) {
                        // A blank name such as "  " becomes null, so Retrofit leaves product_name
                        // out of the request instead of filtering on whitespace.
                        null
                    } else{
                        searchedProductName
                    },
                orderBy = orderByList,
                orderType = orderType,
                page = page,
                pageSize = pageSize,
                status = listOf("2976"),
                productIds = null,
                excludedFromIran = when (excludedFromIran) {
                    // The nullable flag becomes 1 or 0, and null leaves the parameter out, so null
                    // means no filter on this flag.
                    true -> 1
                    false -> 0
                    else -> null
                },
                excludedFromHomeCity = when (excludedFromHomeCity) {
                    true -> 1
                    false -> 0
                    else -> null
                },
                hasShelveID = shelfID
            )
        )
    }.handleExceptions().map { response ->
        if (response.isSuccessful && response.body() != null) {
            Success(response.body()!!)
        } else {
            val error = analyzeError(response)
            Failure(error)
        }
    }

}
