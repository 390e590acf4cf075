/*
 * Turns the data source's flow of API wrappers for one shelf into a flow of domain results.
 */
package ir.bratera.bratera.shelf.name_description.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.shelf.name_description.domain.ShelfNameDescriptionRepository
import ir.bratera.bratera.shelf.name_description.domain.mapper.ShelfResponseDomainMapper
import ir.bratera.bratera.shelf.name_description.domain.model.ShelfDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps the data source's response to the domain shelf; a response without an id is an empty
 * response.
 */
class ShelfNameDescriptionRepositoryImpl @Inject constructor(
    private val dataSource: ShelfNameDescriptionDataSource,
    private val mapper: ShelfResponseDomainMapper
) : ShelfNameDescriptionRepository {

    override fun getShelfByID(shelfID: Long): Flow<DomainData<ShelfDomainModel>> {
        // Each emitted wrapper is mapped one-to-one. A Failure keeps its error unchanged. A
        // Success becomes domain Success only when the mapper returns a shelf; a null from the
        // mapper becomes an EmptyResponse failure.
        return dataSource.getShelfByID(shelfID).map { wrapper ->
            when (wrapper) {
                is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                is APIResponseWrapper.Success -> mapper.mapFrom(wrapper.data)
                    ?.let { DomainData.Success(it) }
                    ?: DomainData.Failure(DomainErrorHolder.EmptyResponse())
            }
        }
    }
}
