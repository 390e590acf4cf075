/*
 * Adapts a shelf data source into domain-level flows for listing shelves and their products,
 * deleting shelves or products, and reordering shelves. Each method calls the matching data source
 * method and maps every emitted APIResponseWrapper into a DomainData, passing Failure errors
 * through unchanged. Success payloads are either converted into domain models or replaced with
 * Unit when callers only need to know that the call succeeded. The repository holds no state of
 * its own, so its methods may be called in any order.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.repository

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.shelf.shelf_list_new.data.datasource.ShelfDataSource
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.UpdateShelvesOrderRequestModel
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.toShelfModel
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfProduct
import ir.bratera.bratera.shelf.shelf_list_new.domain.repository.ShelfRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ShelfRepositoryImpl @Inject constructor(
    private val dataSource: ShelfDataSource
) : ShelfRepository {

    override fun deleteProductFromShelf(shelfId: Int, productId: Int): Flow<DomainData<Unit>> {
        // On success the response body is dropped, so only the Failure branch carries information
        // back to the caller.
        return dataSource.deleteProductFromShelf(shelfId, productId).map { response ->
            when (response) {
                is APIResponseWrapper.Failure -> DomainData.Failure(response.error)
                is APIResponseWrapper.Success -> DomainData.Success(Unit)
            }
        }
    }

    override fun deleteShelf(shelfID: String): Flow<DomainData<Unit>> {
        return dataSource.deleteShelf(shelfID).map { response ->
            when (response) {
                is APIResponseWrapper.Failure -> DomainData.Failure(response.error)
                is APIResponseWrapper.Success -> DomainData.Success(Unit)
            }
        }
    }

    override fun getShelfList(vendorID: String): Flow<DomainData<List<ShelfListModel>>> {
        return dataSource.getShelfList(vendorID).map { response ->
            when (response) {
                is APIResponseWrapper.Failure -> DomainData.Failure(response.error)
                is APIResponseWrapper.Success -> DomainData.Success(
                    response.data.map { it.toShelfModel() }
                )
            }
        }
    }

    override fun getShelfProducts(shelfId: String): Flow<DomainData<List<ShelfProduct>>> {
        return dataSource.getShelfProducts(shelfId).map { data ->
            when (data) {
                is APIResponseWrapper.Failure -> DomainData.Failure(data.error)
                is APIResponseWrapper.Success -> {
                    DomainData.Success(
                        data.data.map {
                            // Fields are copied one by one: the medium photo size becomes the
                            // picture, a missing photo gives a null pictureUrl, and the discounted
                            // price is used as the price.
                            ShelfProduct(
                                id = it.id.toInt(),
                                pictureUrl = it.photo?.medium,
                                title = it.name,
                                price = it.discountedPrice,
                                quantity = it.inventory
                            )
                        }
                    )
                }
            }
        }
    }

    override fun updateShelvesOrder(data: Map<Int, Int>): Flow<DomainData<Unit>> {
        // Each map entry becomes one request item of shelf id and order. For example, mapOf(3 to
        // 1, 7 to 2) yields the items (3, 1) and (7, 2), and an empty map gives an empty request
        // model. Map keys are unique, so no shelf id appears twice.
        val requestModel = UpdateShelvesOrderRequestModel()
        data.forEach { (shelfId, order) ->
            requestModel.add(
                UpdateShelvesOrderRequestModel.UpdateShelvesOrderRequestModelItem(
                    shelfId, order
                )
            )
        }
        return dataSource.updateShelvesOrder(requestModel).map { data ->
            when (data) {
                is APIResponseWrapper.Failure -> DomainData.Failure(data.error)
                is APIResponseWrapper.Success -> DomainData.Success(Unit)
            }
        }
    }

}
