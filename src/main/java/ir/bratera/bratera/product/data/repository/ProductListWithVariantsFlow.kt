/*
 * Presents an untyped upstream flow as a cold flow of domain results. Collecting it collects the
 * upstream through a ProductListWithVariantsCollector.
 */
package ir.bratera.bratera.product.data.repository

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.productlist.list.model.VendorProductsRepoModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListWithVariantsFlow(
    private val upstream: Flow<*>,
    private val repository: ProductRepository,
) : Flow<DomainData<VendorProductsRepoModel>> {


    override suspend fun collect(collector: FlowCollector<DomainData<VendorProductsRepoModel>>) {
        // A new collector wraps each downstream collector, so every collection maps the upstream
        // independently.
        upstream.collect(ProductListWithVariantsCollector(collector, repository))
    }

}
