/*
 * Exposes the shelf network calls as cold flows of APIResponseWrapper results. Each method puts
 * one endpoint call inside a flow builder and applies handleExceptions to that raw flow. It then
 * wraps the flow in a matching Flow class, which converts each Response through its own collector.
 * The data source passes itself into every wrapper so those collectors can call analyzeError on
 * failures. Shelf order and shelf deletion go through endPoint, while the product calls go through
 * productEndpoint.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.shelf.base.handleExceptions
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.ShelfEndpoint
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.DeleteProductFromShelfRequestModel
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfListResponseModel
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductResponseModel
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.UpdateShelvesOrderRequestModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

import javax.inject.Inject

/**
 * The two endpoints are injected. The instance also serves as the error analyser handed to every
 * flow wrapper.
 */
class ShelfDataSource @Inject constructor(
    private val endPoint: ShelfEndpoint,
    private val productEndpoint: ShelfProductEndPoint
) : BaseFetcher() {
    /**
     * The request is sent only when the returned flow is collected. Collecting the flow twice
     * sends it twice.
     */
    fun updateShelvesOrder(request: UpdateShelvesOrderRequestModel): Flow<APIResponseWrapper<ResponseBody>> {
        return UpdateShelvesOrderFlow(
            flow { emit(endPoint.updateShelvesOrder(request)) }
                .handleExceptions(),
            this@ShelfDataSource
        )
    }

    /**
     * Deletion returns the raw response body on success. Any reply without a body counts as a
     * failure.
     */
    fun deleteShelf(shelfID: String): Flow<APIResponseWrapper<ResponseBody>> {
        return DeleteShelfFlow(
            flow { emit(endPoint.deleteShelf(shelfID)) }
                .handleExceptions(),
            this@ShelfDataSource
        )
    }

    /**
     * Unlike the other calls, a successful list reply with no body becomes an empty list rather
     * than a failure.
     */
    fun getShelfList(vendorID: String): Flow<APIResponseWrapper<List<ShelfListResponseModel>>> {
        return ShelfListFlow(
            flow { emit(endPoint.getShelfList(vendorID)) }
                .handleExceptions(),
            this@ShelfDataSource
        )
    }

    fun getShelfProducts(shelfId: String): Flow<APIResponseWrapper<List<ShelfProductResponseModel>>> {
        return ShelfProductsFlow(
            flow { emit(productEndpoint.getShelfProducts(shelfId)) }
                .handleExceptions(),
            this@ShelfDataSource
        )
    }

    /**
     * The two ids travel in a request model rather than as path arguments. The result carries no
     * payload, only Success or Failure.
     */
    fun deleteProductFromShelf(
        shelfId: Int,
        productId: Int
    ): Flow<APIResponseWrapper<Unit>> {
        return DeleteProductFromShelfFlow(
            flow {
                emit(
                    productEndpoint.deleteProductFromShelf(
                        DeleteProductFromShelfRequestModel(
                            shelfID = shelfId.toLong(),
                            productID = productId.toLong()
                        )
                    )
                )
            }
                .handleExceptions(),
            this@ShelfDataSource
        )
    }
}
