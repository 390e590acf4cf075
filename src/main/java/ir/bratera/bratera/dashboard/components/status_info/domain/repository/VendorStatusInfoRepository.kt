/*
 * Declares the source for vendor status data: two suspending calls that each return a Flow of
 * ResponseState wrapping a nullable model, plus a synchronous vendor id lookup.
 */
package ir.bratera.bratera.dashboard.components.status_info.domain.repository

import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorActivationModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoModel
import ir.bratera.bratera.data.model.ResponseState
import kotlinx.coroutines.flow.Flow

interface VendorStatusInfoRepository {

    suspend fun getData(): Flow<ResponseState<VendorStatusInfoModel?>>
    suspend fun sendActivationRequest(): Flow<ResponseState<VendorActivationModel?>>
    fun getVendorId():String?
}
