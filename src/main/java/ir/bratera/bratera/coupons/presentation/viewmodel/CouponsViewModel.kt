/*
 * Drives the coupon screens by turning repository flows for listing, creating and toggling coupons
 * into UI states on two shared flows: one for the list and activation, one for creation. Each
 * public action first emits a loading state. It then launches a collector in viewModelScope that
 * maps each ApiResponse to a success or failure state. States are sent with tryEmit, so the caller
 * never suspends.
 */
package ir.bratera.bratera.coupons.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.coupons.domain.entity.CreateCoupon
import ir.bratera.bratera.coupons.domain.repository.CouponsRepository
import ir.bratera.bratera.coupons.presentation.entity.CouponItem
import ir.bratera.bratera.coupons.presentation.util.CouponsUiState
import ir.bratera.bratera.coupons.presentation.util.CreateCouponUIState
import ir.bratera.bratera.domain.GetVendorUrlUseCase

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CouponsViewModel(private val couponsRepository: CouponsRepository, private val vendorUrlUseCase: GetVendorUrlUseCase) :
    ViewModel() {
    /**
     * There is no replay and one buffer slot with DROP_LATEST. A state emitted while nobody
     * collects is lost, and while a slow collector still has one state buffered, the newer state
     * is the one dropped.
     */
    private val _uiStateFlow: MutableSharedFlow<CouponsUiState> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val uiStateFlow: SharedFlow<CouponsUiState> = _uiStateFlow
    /**
     * Only read in this class, by the all-loaded check in loadCoupons; it starts at zero and
     * nothing here changes it.
     */
    var loadedCouponsCount = 0

    /**
     * couponItem and position are carried into every resulting state so the list can update the
     * matching row; setEnable picks the success state, e.g. true yields CouponEnabled.
     */
    fun changeCouponActivation(couponItem: CouponItem, position: Int, setEnable: Boolean) {
        _uiStateFlow.tryEmit(CouponsUiState.LoadingRequestCouponActivation(couponItem, position))
        couponsRepository.changeCouponActivation(couponItem.coupon.id, setEnable)
            .onEach {
                when (it) {
                    is ApiResponse.Success -> {
                        if (setEnable) {
                            _uiStateFlow.tryEmit(CouponsUiState.CouponEnabled(couponItem, position))
                        } else {
                            _uiStateFlow.tryEmit(CouponsUiState.CouponDisabled(couponItem, position))
                        }
                    }

                    is ApiResponse.Failure -> {
                        // The failure's exception must be a DomainErrorHolder; any other type
                        // makes this cast throw inside the collector.
                        _uiStateFlow.tryEmit(
                            CouponsUiState.FailRequestCouponActivation(
                                it.exception as DomainErrorHolder,
                                couponItem,
                                position
                            )
                        )

                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private val _createCouponUIStateFlow: MutableSharedFlow<CreateCouponUIState> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val createCouponUIStateFlow: SharedFlow<CreateCouponUIState> = _createCouponUIStateFlow

    fun createCoupon(coupon: CreateCoupon) {
        _createCouponUIStateFlow.tryEmit(CreateCouponUIState.LoadingCreateCouponRequest)
        couponsRepository.createCoupon(coupon)
            .onEach {
                when (it) {
                    is ApiResponse.Success -> {
                        _createCouponUIStateFlow.tryEmit(CreateCouponUIState.CreateCouponDone)
                    }

                    is ApiResponse.Failure -> {
                        _createCouponUIStateFlow.tryEmit(CreateCouponUIState.CreateCouponFailed(it.exception as DomainErrorHolder))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each call starts its own collector, so overlapping page requests each emit their own states.
     */
    fun loadCoupons(pageNumber: Int) {
        _uiStateFlow.tryEmit(CouponsUiState.LoadingCoupons)
        couponsRepository.getCoupons(pageNumber)
            .onEach {
                when (it) {
                    is ApiResponse.Success -> {
                        val isFirstPageCallSucceed = pageNumber == 1
                        // Order matters: a zero total wins even on page 1, and an empty page
                        // counts as the end only once loadedCouponsCount reaches the total. E.g.
                        // with total 40, page 3 returning no coupons and loadedCouponsCount 40
                        // gives AllCouponsLoaded; page 1 with 20 items gives Reload, page 2 gives
                        // LoadMore. An empty page while the loaded count is below the total falls
                        // through to Reload or LoadMore.
                        when {
                            it.data.totalCount == 0 -> {
                                _uiStateFlow.tryEmit(CouponsUiState.EmptyCoupons)
                            }

                            (it.data.coupons.isNullOrEmpty() && it.data.totalCount <= loadedCouponsCount) -> {
                                _uiStateFlow.tryEmit(CouponsUiState.AllCouponsLoaded)
                            }

                            isFirstPageCallSucceed -> {
                                _uiStateFlow.tryEmit(CouponsUiState.LoadCoupons.Reload(it.data))
                            }

                            else -> {
                                _uiStateFlow.tryEmit(CouponsUiState.LoadCoupons.LoadMore(it.data))
                            }
                        }
                    }

                    is ApiResponse.Failure -> {
                        _uiStateFlow.tryEmit(CouponsUiState.FailLoadCoupons(it.exception as DomainErrorHolder))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun getVendorLink(): String {
        return vendorUrlUseCase.getVendorUrl()
    }
}
