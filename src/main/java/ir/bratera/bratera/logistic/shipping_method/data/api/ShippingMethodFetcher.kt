/*
 * Wraps three shipping-method endpoint calls as cold flows that each emit one APIResponseWrapper:
 * the call runs on collection, passes through handleExceptions, and a successful response with a
 * non-null body becomes Success, while anything else becomes Failure built by the inherited
 * analyzeError.
 */
package ir.bratera.bratera.logistic.shipping_method.data.api

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.logistic.shipping_method.data.model.PutShippingMethodRequestModel
import ir.bratera.bratera.logistic.shipping_method.data.model.PutShippingMethodResponseModel
import ir.bratera.bratera.logistic.shipping_method.data.model.ShippingMethodModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ShippingMethodFetcher @Inject constructor(val endpoint: ShippingMethodEndpoint) :
    BaseFetcher() {

    fun getDefaultShippingMethods(): Flow<APIResponseWrapper<List<ShippingMethodModel>>> = flow {
        emit(endpoint.getDefaultShippingMethods())
    }.handleExceptions().map {
        // Both checks matter, because a 2xx response such as a 204 can still have no body, and
        // that case goes to Failure instead of being unwrapped with !!.
        return@map if (it.isSuccessful && it.body() != null) {
            APIResponseWrapper.Success(it.body()!!)
        } else {
            APIResponseWrapper.Failure(analyzeError(it))
        }
    }

    fun getWorkingShippingMethods(): Flow<APIResponseWrapper<List<ShippingMethodModel>>> = flow {
        emit(endpoint.getWorkingShippingMethods())
    }.handleExceptions().map {
        return@map if (it.isSuccessful && it.body() != null) {
            APIResponseWrapper.Success(it.body()!!)
        } else {
            APIResponseWrapper.Failure(analyzeError(it))
        }
    }

    /**
     * The request model goes to the endpoint unchanged, and nothing is sent until the returned
     * flow is collected.
     */
    fun putShippingMethods(requestModel: PutShippingMethodRequestModel): Flow<APIResponseWrapper<PutShippingMethodResponseModel>> = flow {
        emit(endpoint.putShippingMethods(requestModel))
    }.handleExceptions().map {
        return@map if (it.isSuccessful && it.body() != null) {
            APIResponseWrapper.Success(it.body()!!)
        } else {
            APIResponseWrapper.Failure(analyzeError(it))
        }
    }
}
