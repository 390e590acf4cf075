/*
 * Sends the vendor page's new default product sort to the server and turns the reply into a domain
 * result. The request is built and sent inside a cold flow, so nothing happens until a caller
 * collects it; the response then passes through handleExceptions before being mapped.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.productlist.sort_bottom_sheet.data.ProductListSortEndpoint
import ir.bratera.bratera.productlist.sort_bottom_sheet.data.UpdateVendorPageProductDefaultSortRequestModel
import ir.bratera.bratera.shelf.base.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ProductListSortBottomSheetRepository @Inject constructor(
    private val endpoint: ProductListSortEndpoint,
) : BaseFetcher() {
    fun updateVendorPageProductDefaultSort(selectedSortID: Long): Flow<DomainData<Unit>> =
        flow {
            val model = UpdateVendorPageProductDefaultSortRequestModel(selectedSortID)
            emit(endpoint.updateVendorPageProductDefaultSort(model))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                DomainData.Success(Unit)
            } else {
                DomainData.Failure(analyzeError(response))
            }
        }
}
