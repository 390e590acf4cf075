/*
 * Adapts the data source's API flows into domain result types for the vendor menu and the vendor
 * balance. Menu items need a logged-in session so the user id can be passed along, and the
 * responses are converted through MenuItemMapper. The balance needs no session. In both methods,
 * each emitted wrapper is turned into the matching domain success or failure.
 */
package ir.bratera.bratera.vendormenu.data.repository

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.vendormenu.data.datasource.VendorMenuDataSource
import ir.bratera.bratera.vendormenu.data.mapper.MenuItemMapper
import ir.bratera.bratera.vendormenu.domain.entity.MenuItem
import ir.bratera.bratera.vendormenu.domain.entity.VendorBalanceDomainModel
import ir.bratera.bratera.vendormenu.domain.repository.VendorMenuRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class VendorMenuRepositoryImpl @Inject constructor(
    private val dataSource: VendorMenuDataSource,
    private val sessionRepository: UserSessionRepository,
    val menuItemMapper: MenuItemMapper
) : VendorMenuRepository {

    /**
     * The session is read when getItems is called, not when the flow is collected. A session that
     * appears or changes afterwards is not seen by the flow already returned.
     */
    override fun getItems(): Flow<ResponseState<List<MenuItem>>> {
        val session = sessionRepository.session
        if (session == null) {
            // Without a session there is nothing to request
            return flowOf(ResponseState.Failure<List<MenuItem>>(null, DomainErrorHolder.EmptyRequest()))
        }
        val userId = session.userId
        // Each upstream emission is converted on its own. A failure passes its error through with
        // null data, and a success is flattened by menuItemMapper.map.
        return dataSource.getVendorMenuItems(userId).map {
            when (it) {
                is APIResponseWrapper.Failure -> ResponseState.Failure(null, it.error)
                is APIResponseWrapper.Success -> ResponseState.Success(data = menuItemMapper.map(it.data))
            }
        }
    }

    override fun getVendorBalance(): Flow<DomainData<VendorBalanceDomainModel>> {
        return dataSource.getVendorBalance().map {
            when (it) {
                is APIResponseWrapper.Failure -> DomainData.Failure(error = it.error)
                is APIResponseWrapper.Success -> DomainData.Success(data = VendorBalanceDomainModel(
                    balanceAmount = it.data.balanceAmount ?: 0
                ))
            }
        }
    }
}
