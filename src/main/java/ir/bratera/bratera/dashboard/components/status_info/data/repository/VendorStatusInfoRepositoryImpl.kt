/*
 * Fetches vendor status and sends activation requests through the callback-based web API, mapping
 * each reply and exposing it as a Flow of ResponseState. Each call creates its own
 * MutableLiveData, posts Success with the mapped model or Failure from the callback, and returns
 * that LiveData as a flow. The vendor id is read straight from the session repository.
 */
package ir.bratera.bratera.dashboard.components.status_info.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import ir.bratera.bratera.dashboard.components.status_info.data.entity.VendorActivationResponseModel
import ir.bratera.bratera.dashboard.components.status_info.data.entity.VendorStatusInfoResponseModel
import ir.bratera.bratera.dashboard.components.status_info.data.mapper.VendorStatusInfoMapper
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorActivationModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoModel
import ir.bratera.bratera.dashboard.components.status_info.domain.repository.VendorStatusInfoRepository
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.usersession.UserSessionRepository

import kotlinx.coroutines.flow.Flow

class VendorStatusInfoRepositoryImpl(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository,
    private val mapper: VendorStatusInfoMapper
) : VendorStatusInfoRepository {
    override suspend fun getData(): Flow<ResponseState<VendorStatusInfoModel?>> {
        // A new LiveData per call keeps the replies of separate requests apart; postValue may be
        // called from any thread, and the returned flow emits nothing until the callback posts.
        val data: MutableLiveData<ResponseState<VendorStatusInfoModel?>> = MutableLiveData()
        webApi.getVendorStatusInfoData { result ->
            if (!result.hasException()) {
                result.data?.let {
                    // The cast expects this endpoint's payload type; an exception flag, null data
                    // or a null cast result each post a Failure that carries no detail.
                    val resServiceListItemModel = it as VendorStatusInfoResponseModel?
                    resServiceListItemModel?.run {
                        val model = mapper.map(this)
                        data.postValue(ResponseState.Success(model))
                    } ?: data.postValue(ResponseState.Failure())
                } ?: data.postValue(ResponseState.Failure())
            } else {
                data.postValue(ResponseState.Failure())
            }
        }
        // The flow is returned before the reply arrives and is not completed by this code, so
        // collectors get the posted state when the callback runs.
        return data.asFlow()
    }

    override suspend fun sendActivationRequest(): Flow<ResponseState<VendorActivationModel?>> {
        val data: MutableLiveData<ResponseState<VendorActivationModel?>> = MutableLiveData()
        webApi.sendActivationRequest { result ->
            if (!result.hasException()) {
                result.data?.let {
                    val response = it as VendorActivationResponseModel?
                    response?.run {
                        val model = mapper.map(this)
                        data.postValue(ResponseState.Success(model))
                    } ?: data.postValue(ResponseState.Failure())
                } ?: data.postValue(ResponseState.Failure())
            } else {
                data.postValue(ResponseState.Failure())
            }
        }
        return data.asFlow()
    }

    override fun getVendorId(): String? {
        return sessionRepository.vendorId
    }
}
