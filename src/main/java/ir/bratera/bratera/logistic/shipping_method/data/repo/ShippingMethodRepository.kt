/*
 * Exposes shipping methods as DomainData flows built on the fetcher. Reading combines the default
 * and working method lists, fails with the first failing call's error, and hands both lists to
 * ShippingMethodsMapper. Writing maps UI ShippingMethod items to a request through
 * PutShippingMethodsRequestMapper and turns the reply's success flag into DomainData.
 */
package ir.bratera.bratera.logistic.shipping_method.data.repo

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.logistic.shipping_method.data.api.ShippingMethodFetcher
import ir.bratera.bratera.logistic.shipping_method.data.map.PutShippingMethodsRequestMapper
import ir.bratera.bratera.logistic.shipping_method.data.map.ShippingMethodsMapper
import ir.bratera.bratera.logistic.shipping_method.data.model.ShippingMethodModel
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ShippingMethodRepository @Inject constructor(
    val fetcher: ShippingMethodFetcher,
    private val shippingMethodsMapper: ShippingMethodsMapper,
    private val putShippingMethodsRequestMapper: PutShippingMethodsRequestMapper
) {

    fun getShippingMethods(): Flow<DomainData<List<ShippingMethod>>> {
        // combine emits whenever either source emits, pairing it with the other's latest value,
        // and emits nothing until both have emitted once.
        return combine(
            fetcher.getDefaultShippingMethods(),
            fetcher.getWorkingShippingMethods()
        ) { defaultMethods, workingMethods ->

            if (defaultMethods is APIResponseWrapper.Failure) {
                // If both calls fail, only the default list's error is reported.
                return@combine DomainData.Failure(defaultMethods.error)
            }

            if (workingMethods is APIResponseWrapper.Failure) {
                return@combine DomainData.Failure(workingMethods.error)
            }

            // The wrapper has only Success and Failure cases (the when below needs no else), so
            // both are Success here.
            val defaultModel =
                (defaultMethods as APIResponseWrapper.Success).data as List<ShippingMethodModel>
            val workingModel =
                (workingMethods as APIResponseWrapper.Success).data as List<ShippingMethodModel>

            DomainData.Success(
                shippingMethodsMapper.mapFrom(
                    defaultShippingMethodModels = defaultModel,
                    workingShippingMethodModels = workingModel
                )
            )
        }
    }

    /**
     * Emits one DomainData per emission of the fetcher's put flow; a Success carries the server's
     * flag, which may itself be false.
     */
    fun putShippingMethods(shippingMethods: List<ShippingMethod>): Flow<DomainData<Boolean>> {
        return fetcher.putShippingMethods(
            requestModel = putShippingMethodsRequestMapper.mapFrom(
                shippingMethods
            )
        )
            .map { putShippingMethods ->
                when (putShippingMethods) {
                    is APIResponseWrapper.Success -> {
                        DomainData.Success(
                            data = putShippingMethods.data.success
                        )
                    }

                    is APIResponseWrapper.Failure -> {
                        DomainData.Failure(error = putShippingMethods.error)
                    }
                }
            }
    }

}
