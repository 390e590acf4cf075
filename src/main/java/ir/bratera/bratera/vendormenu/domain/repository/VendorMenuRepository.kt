/*
 * Defines what the vendor menu reads from: one stream of menu items wrapped in ResponseState and
 * one stream of the vendor's balance wrapped in DomainData.
 */
package ir.bratera.bratera.vendormenu.domain.repository

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.vendormenu.domain.entity.MenuItem
import ir.bratera.bratera.vendormenu.domain.entity.VendorBalanceDomainModel
import kotlinx.coroutines.flow.Flow

interface VendorMenuRepository {
    fun getItems(): Flow<ResponseState<List<MenuItem>>>
    fun getVendorBalance(): Flow<DomainData<VendorBalanceDomainModel>>
}
