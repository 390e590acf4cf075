/*
 * Adapts untyped API results into domain results, one for one and in order. Each emitted value is
 * cast to APIResponseWrapper. A failure keeps its error. A success has its payload mapped through
 * the repository's mapper. The result is then emitted to the wrapped downstream collector.
 */
package ir.bratera.bratera.product.data.repository

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.product.data.model.ProductListWithVariantsResponseModel
import ir.bratera.bratera.productlist.list.model.VendorProductsRepoModel

import kotlinx.coroutines.flow.FlowCollector

// Maps each API response to domain data and passes it on to the downstream collector.
internal class ProductListWithVariantsCollector<T>(
    private val collector: FlowCollector<DomainData<VendorProductsRepoModel>>,
    private val repository: ProductRepository
) : FlowCollector<T?> {

        override suspend fun emit(value: T?) {
            val apiResponse = value as APIResponseWrapper<*>
            val domainData =
                when (apiResponse) {
                    is APIResponseWrapper.Failure -> DomainData.Failure(apiResponse.error)
                    is APIResponseWrapper.Success<*> -> {
                        // The success payload is cast to ProductListWithVariantsResponseModel. The
                        // mapper is read from the repository on every emission rather than
                        // captured here.
                        val data =
                            repository.mapper.mapToVendorProductWithVariantRepoModel(
                                apiResponse.data as ProductListWithVariantsResponseModel
                            )
                        DomainData.Success(data)
                    }
                }
            collector.emit(domainData)
        }
}
