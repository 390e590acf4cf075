/*
 * Builds the vendor menu screen's state. It holds a raw menu list and, each time that list is set,
 * republishes a copy through LiveData with flag-controlled entries switched off. A separate cold
 * flow loads menu items from the repository, deactivates some entries for banned users, and maps
 * the response into loading, success, empty or failure states. The MVI base class routes the
 * LoadBalance intent to a balance request, whose successful result is formatted into the screen
 * state. Vendor info is handed straight through from the vendor repository as LiveData.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.vendormenu.data.mapper.MenuItemMapper
import ir.bratera.bratera.vendormenu.domain.entity.MenuItem
import ir.bratera.bratera.vendormenu.domain.repository.VendorMenuRepository
import ir.bratera.bratera.vendormenu.presentation.util.MenuItemsUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class VendorMenuViewModel @Inject constructor(
    private val repository: VendorMenuRepository,
    private val vendorRepository: VendorRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userSessionRepository: UserSessionRepository
) :
    BaseViewModel<VendorMenuIntent, VendorMenuUIState>() {
    /**
     * These flag getters read the repository on every call, so each menu update uses the flag
     * values current at that moment.
     */
    private fun isMenuFlagCustomersActive() = featureFlagsRepository.vendorMenuFlags.customers

    private fun isMenuFlagCustomersUxActive() =
        featureFlagsRepository.vendorMenuFlags.customersUx

    private fun isMenuFlagDiscountRulesActive() =
        featureFlagsRepository.vendorMenuFlags.discountRules

    private fun isMenuFlagDiscountCodesActive() =
        featureFlagsRepository.vendorMenuFlags.discountCodes

    private fun isMenuFlagTeamPurchaseActive() =
        featureFlagsRepository.vendorMenuFlags.teamPurchase

    private fun isMenuFlagFinanceWithdrawActive() =
        featureFlagsRepository.vendorMenuFlags.financeWithdraw

    private fun isMenuFlagKarbaladActive() = featureFlagsRepository.vendorMenuFlags.karbalad

    private fun isMenuFlagVendorSettingsActive() =
        featureFlagsRepository.vendorMenuFlags.vendorSettings

    private fun isMenuFlagMyShelfActive() =
        featureFlagsRepository.vendorMenuFlags.myShelf

    /**
     * Every assignment reruns the filtering and posting, even when the new value equals the old
     * one. Assigning null ends with null being posted to observers.
     */
    var rawMenuItems: List<MenuItem>? = null
        set(value) {
            field = value
            updateLiveDataMenuItems()
        }
    var liveDataMenuItems =
        MutableLiveData<List<MenuItem>?>()

    fun updateLiveDataMenuItems() {
        // Each top-level item is recreated with the data-class copy(), so the mapper's changes
        // land on new item objects rather than on those held in rawMenuItems. Nested values such
        // as sub-item lists are still shared.
        val rawData = rawMenuItems?.map {
            it.copy()
        }
        // Feature flags that are on disable the matching menu entries
        rawData?.let {
            val mapper = MenuItemMapper()
            if (isMenuFlagDiscountRulesActive()) mapper.disableItemLink(it, "discount-creator")
            if (isMenuFlagDiscountCodesActive()) mapper.disableItemLink(it, "coupons")
            if (isMenuFlagCustomersUxActive()) mapper.disableItemLink(it, "reviews")
            if (isMenuFlagTeamPurchaseActive()) mapper.disableItemLink(it, "team-purchase")
            if (isMenuFlagCustomersActive()) mapper.disableItemLink(it, "customers")
            if (isMenuFlagMyShelfActive()) mapper.disableItemLink(it, "shelf_list")
            if (isMenuFlagFinanceWithdrawActive()) {
                mapper.disableItemLink(it, "financials")
                mapper.disableItemLink(it, "financials-wv")
            }
            if (isMenuFlagVendorSettingsActive()) {
                mapper.disableItemLink(it, "settings")
                mapper.disableItemLink(it, "logistics-settings")
                mapper.disableItemLink(it, "shipping-settings")
                mapper.disableItemLink(it, "licenses-settings")
                mapper.disableItemLink(it, "communication-settings")
            }
            // Unlike the other rules, this one matches an item by its name rather than by its
            // link.
            if (isMenuFlagKarbaladActive()) mapper.disableItemName(it, "karbalad")
        }
        // postValue can be called from any thread. If several posts happen before the main thread
        // runs, observers see only the last one.
        liveDataMenuItems.postValue(rawData)
    }

    private fun getVendorBalance() {
        // The empty catch ends the flow quietly on an upstream error, so the balance in the state
        // keeps its previous value.
        repository.getVendorBalance().catch {
        }.onEach {
            // Only a Success result changes state, copying the current state with the formatted
            // balance. Failure and any other result leave the state as it is.
            if (it !is DomainData.Failure) {
                when (it) {
                    is DomainData.Success -> {
                        setState {
                            currentState.copy(
                                balanceAmount = PriceUtils.getCorrectPriceString( it.data.balanceAmount)
                            )
                        }

                    }

                    else -> {
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun createInitialState(): VendorMenuUIState {
        return VendorMenuUIState()
    }

    override fun handleIntent(intent: VendorMenuIntent) {
        when (intent) {
            // Each LoadBalance intent starts a new collection in viewModelScope. All of them are
            // cancelled when the view model is cleared.
            VendorMenuIntent.LoadBalance -> getVendorBalance()
        }
    }

    fun getVendorInfoData(): LiveData<DataWrapper<ReadVendorResponseModel>> =
        vendorRepository.readVendor()

    /**
     * A cold flow, so nothing is requested until a collector starts, and each new collection makes
     * a fresh repository call.
     */
    fun loadMenuItems(): Flow<MenuItemsUiState<List<MenuItem>>> =
        flow {
            // Loading is always emitted first, before the repository flow is collected.
            emit(MenuItemsUiState.Loading())
            repository.getItems()
                .catch {
                    // The this@flow label emits into the outer flow, because inside catch the
                    // receiver is the collector of the repository flow.
                    this@flow.emit(MenuItemsUiState.Failure())
                }
                .collect { state ->
                    if (state is ResponseState.Success) {
                        if (state.data.isNullOrEmpty().not()
                        ) {
                            // Banned users lose access to the matching menu entries
                            if (userSessionRepository.isBannedInSocial()) {
                                // Only the first item whose link matches is deactivated, by
                                // changing its active field in place.
                                state.data.find {
                                    it.link == "bslm://story"
                                }?.active = false
                            }
                            if (userSessionRepository.isBannedInBusiness()) {
                                val settings = state.data.find {
                                    it.link == "bslm://settings"
                                }
                                // This is a nested lookup. If there is no settings item, or it has
                                // no sub-items or no matching name, nothing is changed.
                                val subVendorCustomization = settings?.subItems?.find {
                                    it.name == "vendor-customization"
                                }
                                subVendorCustomization?.active = false
                            }
                            // The emitted list is the same list the ban checks changed in place.
                            emit(MenuItemsUiState.Success(state.data))
                        } else {
                            // A success that carries a null list or an empty one both become
                            // Empty.
                            emit(MenuItemsUiState.Empty())
                        }
                    } else if (state is ResponseState.Failure) {
                        // Response states other than Success and Failure produce no emission.
                        emit(MenuItemsUiState.Failure())
                    }
                }
        }
}
