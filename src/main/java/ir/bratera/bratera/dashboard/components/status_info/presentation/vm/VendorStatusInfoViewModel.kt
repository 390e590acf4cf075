/*
 * Turns the repository's vendor status data and activation responses into UI state flows. Each
 * method returns a cold flow that emits Loading first, then collects the repository's flow and
 * maps every response to a UI state. A Success with non-null data becomes Success, while a Success
 * with null data or a Failure becomes Failure. Any other response state is ignored and emits
 * nothing. The repository is only called once a caller collects the flow.
 */
package ir.bratera.bratera.dashboard.components.status_info.presentation.vm

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorActivationModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoModel
import ir.bratera.bratera.dashboard.components.status_info.domain.repository.VendorStatusInfoRepository
import ir.bratera.bratera.dashboard.components.status_info.presentation.entity.VendorActivationUiState
import ir.bratera.bratera.dashboard.components.status_info.presentation.entity.VendorStatusInfoUiState
import ir.bratera.bratera.data.model.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VendorStatusInfoViewModel(private val repository: VendorStatusInfoRepository): ViewModel() {

    /**
     * Passes straight through to the repository, with no state kept here.
     */
    fun getVendorId() = repository.getVendorId()
    suspend fun loadData(): Flow<VendorStatusInfoUiState<VendorStatusInfoModel>> = flow {
        // Loading is emitted before the repository flow is collected, so it always comes first,
        // even if the repository never emits.
        emit(VendorStatusInfoUiState.Loading())
        repository.getData().collect { result ->
            when(result) {
                is ResponseState.Success -> {
                    val data = result.data
                    // A success without data is reported as Failure, so Success always carries a
                    // value.
                    if(data == null) {
                        emit(VendorStatusInfoUiState.Failure())
                    } else {
                        emit(VendorStatusInfoUiState.Success(data))
                    }
                }
                is ResponseState.Failure -> {
                    emit(VendorStatusInfoUiState.Failure())
                }
                else -> Unit
            }
        }
    }

    suspend fun sendActivationRequest(): Flow<VendorActivationUiState<VendorActivationModel>> = flow {
        emit(VendorActivationUiState.Loading())

        // Because this call sits inside the flow builder, every new collection of the returned
        // flow sends another activation request.
        repository.sendActivationRequest().collect { result ->
            when(result) {
                is ResponseState.Success -> {
                    val data = result.data
                    if(data == null) {
                        emit(VendorActivationUiState.Failure())
                    } else {
                        emit(VendorActivationUiState.Success(data))
                    }
                }
                is ResponseState.Failure -> {
                    emit(VendorActivationUiState.Failure())

                }
                else -> Unit

            }
        }
    }
}
