/*
 * Turns credit-screen intents into CreditStates: it loads the user's credit, pages through credit
 * history, saves bank card details and fetches credit explore items. handleIntent either sets a
 * state directly or calls a loader that launches in viewModelScope, sets a loading state, then
 * collects a repository or use-case flow and maps each ApiResponse to a data, empty or error
 * state. The public offset and rank fields carry the paging position from one request to the next.
 * getCashCreditRequest and getUserCreditLiveData hand raw streams to callers without touching the
 * state.
 */
package ir.bratera.bratera.credit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.data.repository.CreditRepositoryImpl
import ir.bratera.bratera.credit.domain.entity.DomainUserCredit
import ir.bratera.bratera.credit.domain.usecase.CreditHistoryUseCase
import ir.bratera.bratera.credit.presentation.entity.mapper.UserCreditMapper
import ir.bratera.bratera.credit.presentation.intent.CreditIntents
import ir.bratera.bratera.credit.presentation.state.CreditStates
import ir.bratera.bratera.explore.data.ExploreCategoryEnum
import ir.bratera.bratera.explore.data.ExploreTabNameEnum
import ir.bratera.bratera.explore.data.repository.ExploreRepository
import ir.bratera.bratera.explore.data.viewmodel.ExploreViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CreditViewModel @Inject constructor(
    private val repository: CreditRepositoryImpl,
    private var exploreRepository:ExploreRepository,
    private val creditHistoryUseCase: CreditHistoryUseCase,
    val userCreditMapper: UserCreditMapper
) : BaseViewModel<CreditIntents, CreditStates>() {


    /**
     * The screen starts in Idle until its first intent arrives.
     */
    override fun createInitialState(): CreditStates {
        return CreditStates.Idle
    }

    /**
     * Intent types not matched below fall through to else and are ignored.
     */
    override fun handleIntent(intent: CreditIntents) {
        when (intent) {
            is CreditIntents.ShowCredit -> {
                getUserCredit()
            }

            is CreditIntents.GetCreditHistory -> {
                getCreditHistory()
            }

            is CreditIntents.SaveBankInfo -> {
                setUserBankInfo(intent.bankInfoBody)
            }

            is CreditIntents.StartPayment -> {
                // StartPayment, ChangeValue and ChangeSelectedButton only copy the intent's value
                // into a new state, with no network call.
                setState {
                    CreditStates.StartPayment(intent.value)
                }
            }

            is CreditIntents.ChangeValue -> {
                setState {
                    CreditStates.UpdateValue(intent.value)
                }
            }

            is CreditIntents.ChangeSelectedButton -> {
                setState {
                    CreditStates.UpdateSelectedButton(intent.button)
                }
            }
            is CreditIntents.GetLastTenCreditHistory -> getLastTenCreditHistory()
            is CreditIntents.GetCreditExplore -> getExploreItems(userId = intent.userId, category = ExploreCategoryEnum.CREDIT.category, tabName = ExploreTabNameEnum.CREDIT.tabName)
            else -> Unit
        }

    }

    companion object {
        /**
         * Page size for getCreditHistory. getLastTenCreditHistory passes its own literal 10 and
         * does not read this constant.
         */
        const val limit = 10
    }

    /**
     * Always asks for the first page at offset 0 and never reads or writes offset, so the paging
     * position kept by getCreditHistory is left as it was.
     */
    private fun getLastTenCreditHistory() {
        viewModelScope.launch {
            setState {
                CreditStates.CreditHistoryLoading
            }

            // catch handles exceptions thrown by the upstream flow. A null message becomes the
            // text "null" through toString.
            creditHistoryUseCase.getCreditHistory(limit = 10, offset = 0).catch { error ->
                setState {
                    CreditStates.CreditHistoryError(error.message.toString())
                }
            }
                .collect { response ->
                    when (response) {
                        is ApiResponse.Failure -> {
                            setState {
                                CreditStates.CreditHistoryError(response.exception.message)
                            }
                        }

                        is ApiResponse.Success -> {
                            // A Success whose credits list is null or has no items shows the empty
                            // state rather than an empty list.
                            if (response.data.credits.isNullOrEmpty()) {
                                setState {
                                    CreditStates.CreditHistoryEmpty()
                                }
                            } else {
                                setState {
                                    CreditStates.CreditHistoryShowData(response.data)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns the repository flow as is. The caller collects it, and the screen state is not
     * changed.
     */
    fun getCashCreditRequest(): Flow<ApiResponse<Boolean>> {
        return repository.getCashCreditRequest()
    }

    /**
     * Start index of the next history page. It begins at 0, grows by the size of each non-empty
     * page, and is set to -1 after an empty page.
     */
    var offset = 0


    /**
     * Sends the current offset as it stands. After an empty page it is -1, and that value goes
     * into the next request unchanged.
     */
    fun getCreditHistory() {
        viewModelScope.launch {
            setState {
                CreditStates.CreditHistoryLoading
            }

            creditHistoryUseCase.getCreditHistory(limit = limit, offset = offset).catch { error ->
                setState {
                    CreditStates.CreditHistoryError(error.message.toString())
                }
            }
                .collect { response ->
                    when (response) {
                        is ApiResponse.Failure -> {
                            setState {
                                CreditStates.CreditHistoryError(response.exception.message)
                            }
                        }

                        is ApiResponse.Success -> {
                            if (response.data.credits.isNullOrEmpty()) {
                                setState {
                                    CreditStates.CreditHistoryEmpty()
                                }
                                // No code in this class sets offset back to 0. It stays -1 until
                                // an outside caller assigns a new value.
                                offset = -1
                            } else {
                                setState {
                                    CreditStates.CreditHistoryShowData(response.data)
                                }
                                // Example: the first call with offset 0 returns 10 credits, so
                                // offset becomes 10. If the next call returns 3, offset becomes
                                // 13.
                                offset += response.data.credits.size
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sets UserCreditLoading, then emits either an error state or UserCreditShowData holding the
     * mapped credit.
     */
    fun getUserCredit() {
        viewModelScope.launch {
            setState {
                CreditStates.UserCreditLoading
            }
            repository.getUserCredit().catch {
                setState {
                    CreditStates.UserCreditError(it.message.toString())
                }
            }.collect {
                when (it) {
                    is ApiResponse.Failure -> setState {
                        CreditStates.UserCreditError(it.exception.message.toString())
                    }

                    is ApiResponse.Success -> setState {
                        // userCreditMapper turns the repository's data into the entity that
                        // UserCreditShowData carries.
                        CreditStates.UserCreditShowData(userCreditMapper.mapFrom(it.data))
                    }
                }
            }
        }
    }

    /**
     * Each call converts a fresh repository flow into a new LiveData, separate from the state that
     * getUserCredit drives.
     */
    fun getUserCreditLiveData(): LiveData<ApiResponse<DomainUserCredit>> {
        return repository.getUserCredit().asLiveData()
    }

    /**
     * Every result state carries the submitted card number and owner, so the screen can show the
     * entered values again.
     */
    fun setUserBankInfo(body: BankInfoBody) {
        viewModelScope.launch {
            setState {
                CreditStates.UserBankInfoLoading
            }

            repository.setUserBankInfo(body).catch {
                setState {
                    CreditStates.UserBankInfoError(
                        it.message,
                        body.credit_card_number,
                        body.credit_card_owner
                    )
                }
            }.collect {
                when (it) {
                    is ApiResponse.Failure -> {
                        // An ApiResponse.Failure still produces UserBankInfoSuccess, with false as
                        // its first argument. UserBankInfoError comes only from an exception
                        // caught upstream.
                        setState {
                            CreditStates.UserBankInfoSuccess(
                                false,
                                body.credit_card_number,
                                body.credit_card_owner
                            )
                        }
                    }

                    is ApiResponse.Success -> {
                        setState {
                            CreditStates.UserBankInfoSuccess(
                                true,
                                body.credit_card_number,
                                body.credit_card_owner
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Lets a caller push any state straight into the state stream, outside handleIntent.
     */
    fun updateScreenState(screenState: CreditStates) {
        setState {
            screenState
        }
    }

    /**
     * Rank taken from the last explore response and sent with the next explore request. It is set
     * to null when a response has no items.
     */
    var rank:Float?=null
    /**
     * handleIntent passes only userId, category and tabName, so that path always uses the
     * defaults: lazy row on, size 4 and rowSize 9.
     */
    private fun getExploreItems(userId:String, category: String, tabName: String, isLazyRow:Boolean=true, size:Int?=4, rowSize:Int?=9) {
        viewModelScope.launch {
            setState { CreditStates.CreditExploreLoading }
            // When the CDN flag in ExploreViewModel is on, its configured user id replaces the
            // caller's userId.
            exploreRepository.exploreNew(if (ExploreViewModel.CDN_EXPLORE_USER_ID_ACTIVE) ExploreViewModel.CDN_EXPLORE_USER_ID.toString() else userId,
                category, tabName, rank,size,rowSize)
                .catch {
                    setState { CreditStates.CreditExploreError() }
                }
                .collect {
                    when (it) {
                        is ApiResponse.Success -> {
                            // parseContent runs before items is checked, so the emptiness test
                            // sees the content after parsing.
                            it.data?.parseContent()
                            if (it.data?.items?.isNotEmpty() == true) {
                                setState { CreditStates.CreditExploreShowData(ArrayList(it.data!!.items!!)) }
                                // Only lazy-row loads move rank forward to the response's
                                // lastRank. Other loads leave it as it was.
                                if (isLazyRow) {
                                    rank = it.data!!.meta.lastRank.toFloat()
                                }
                            } else {
                                // An empty result clears rank, so the next explore request goes
                                // out without a rank.
                                setState { CreditStates.CreditExploreEmpty() }
                                rank = null
                            }
                        }
                        is ApiResponse.Failure -> setState { CreditStates.CreditExploreError(it.exception.message) }
                    }
                }
        }
    }
}
