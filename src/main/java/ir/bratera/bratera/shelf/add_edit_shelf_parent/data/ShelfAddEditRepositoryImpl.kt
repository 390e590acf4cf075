/*
 * Turns the results of three shelf data sources into domain results: creating a shelf, editing its
 * title, description and cover, and adding or removing its products. Each method builds a request
 * model, passes it to one data source and maps every wrapper that data source's flow emits. A
 * failure is forwarded with its error unchanged. A success becomes a domain success. The class
 * keeps no state beyond the injected data sources.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.shelf.add_edit_shelf_parent.domain.ShelfAddEditRepository
import ir.bratera.bratera.shelf.shelf_list.data.ShelfCreateRequestModel
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEditRequestModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class ShelfAddEditRepositoryImpl @Inject constructor(
    private val shelfCreateDataSource: ShelfCreateDataSource,
    private val shelfEditBasicSpecificationsDataSource: ShelfEditBasicSpecificationsDataSource,
    private val shelfAddRemoveProductsOnShelfDataSource: ShelfAddRemoveProductsOnShelfDataSource
) : ShelfAddEditRepository {
    /**
     * Callers only learn whether the change succeeded; any payload in a successful response is
     * discarded in favour of Unit.
     */
    override fun addRemoveProductsOnShelf(
        request: AddRemoveProductsOnShelfRequestModel
    ): Flow<DomainData<Unit>> {
        // A new request is built with the same shelf id and lists, so null lists are forwarded as
        // null.
        return shelfAddRemoveProductsOnShelfDataSource.addRemoveProductsOnShelf(
            AddRemoveProductsOnShelfRequestModel(
                shelfID = request.shelfID,
                includedProductIDList = request.includedProductIDList,
                excludedProductIDList = request.excludedProductIDList
            )
        ).map { wrapper ->
            when (wrapper) {
                is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                is APIResponseWrapper.Success -> DomainData.Success(Unit)
            }
        }
    }

    /**
     * Emits the new shelf's id on success, for example Success(42) when the response carries shelf
     * id 42.
     */
    override fun createShelf(
        title: String,
        description: String?,
        coverPhotoId: Long?
    ): Flow<DomainData<Long>> {
        // Title, description and cover id are passed positionally, so their order must match the
        // constructor of ShelfCreateRequestModel.
        return shelfCreateDataSource.insertShelf(
            ShelfCreateRequestModel(
                title,
                description,
                coverPhotoId
            )
        ).map { wrapper ->
            when (wrapper) {
                is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                is APIResponseWrapper.Success -> {
                    val shelfId = wrapper.data.shelfID
                    // A successful response without a shelf id is treated as an empty response
                    if (shelfId == null) {
                        DomainData.Failure(DomainErrorHolder.EmptyResponse())
                    } else {
                        DomainData.Success(shelfId)
                    }
                }
            }
        }
    }

    /**
     * Null description or cover id values are forwarded as null, and callers receive only success
     * or failure.
     */
    override fun editShelfBasicSpecifications(
        shelfID: Long,
        newTitle: String,
        newDescription: String?,
        newCoverPhotoId: Long?
    ): Flow<DomainData<Unit>> {
        // Arguments are positional and must follow the parameter order of ShelfEditRequestModel.
        return shelfEditBasicSpecificationsDataSource.editShelfBasicSpecifications(
            ShelfEditRequestModel(
                shelfID,
                newTitle,
                newDescription,
                newCoverPhotoId
            )
        ).map { wrapper ->
            when (wrapper) {
                is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                is APIResponseWrapper.Success -> DomainData.Success(Unit)
            }
        }
    }
}
