/*
 * Turns repository calls for discounts, products and templates into flows of Loading, Success and
 * Error states for the discount-creation screens, and keeps the choices those screens make. Each
 * request flow first emits Loading and then maps each repository result. Either.Left becomes
 * Success, and Either.Right is read as a DomainErrorHolder whose first message becomes Error. The
 * discount list and the product list are driven by the pageNumber and offset state flows, so
 * changing either one restarts the matching request. Wizard progress is published through
 * discountCreationStep, and the plain fields hold selections for callers to read back.
 */
package ir.bratera.bratera.discountcreator.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.discountcreator.domain.entity.DiscountedProduct
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.domain.entity.SelectableProduct
import ir.bratera.bratera.discountcreator.domain.entity.Template
import ir.bratera.bratera.discountcreator.domain.repo.DiscountCreatorRepository
import ir.bratera.bratera.discountcreator.presentation.ui.fragment.DiscountCreatorFragment
import ir.bratera.bratera.discountcreator.presentation.ui.fragment.StepConditionFragment
import ir.bratera.bratera.discountcreator.presentation.ui.fragment.StepDiscountFragment
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import ir.bratera.bratera.domain.GetVendorUrlUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class DiscountCreatorViewModel(
    private val repository: DiscountCreatorRepository,
    private val getVendorUrlUseCase: GetVendorUrlUseCase
) : ViewModel() {
    /**
     * Holds the current wizard step; it is only written through setCreationStep.
     */
    val discountCreationStep = MutableLiveData<DiscountCreatorFragment.CreateDiscountStep>()
    val isNextButtonEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * This and the fields below it are written and read only by callers; nothing in this class
     * consults them.
     */
    var discountType: StepDiscountFragment.DiscountType? = null
    var discountCondition: StepConditionFragment.Condition? = null
    var discountStartTime: String? = null
    var discountEndTime: String? = null
    var discountEndTimeInMillis: Long? = null
    var discountStartTimeInMillis: Long? = null
    var discountMinPurchase: Long? = null
    /**
     * Callers share this list by reference and change their picks in place; this class never
     * clears it.
     */
    val selectedProducts = mutableListOf<SelectableProduct>()
    var discount: Discounts.Discount? = null
    /**
     * Paging position for products; each new value triggers a fresh product request.
     */
    val offset = MutableStateFlow(0)
    /**
     * Page for the discount list, starting at 1. StateFlow drops a value equal to the current one,
     * so assigning the same page again does not refetch.
     */
    val pageNumber = MutableStateFlow(1)

    /**
     * Cold flow: nothing is requested until it is collected, and each collection calls
     * repository.getDiscounts again.
     */
    private suspend fun getDiscounts(pageNumber: Int): Flow<DiscountCreatorUiState<Discounts>> = flow {
        emit(DiscountCreatorUiState.Loading<Discounts>())
        // An exception from the repository flow becomes an Error with no message instead of
        // reaching the collector.
        repository.getDiscounts(pageNumber).catch {
            emit(DiscountCreatorUiState.Error())
        }.collect {
            when (it) {
                is Either.Left -> {
                    emit(DiscountCreatorUiState.Success(it.a))
                }

                is Either.Right -> {
                    // The cast assumes every Right carries a DomainErrorHolder; any other type
                    // throws ClassCastException here.
                    val domainError = it.b as DomainErrorHolder
                    // With an empty errorList nothing is emitted after Loading for this result, so
                    // the collector stays in Loading.
                    if (domainError.errorList.isNotEmpty()) {
                        emit(DiscountCreatorUiState.Error(errorMessage = domainError.errorList[0].message))
                    }
                }
            }
        }
    }

    /**
     * Collecting this fetches the current page, which is 1 at first. Setting pageNumber to 2
     * cancels any unfinished page-1 request and fetches page 2 instead.
     */
    val discounts = pageNumber.flatMapLatest {
        getDiscounts(it)
    }


    private suspend fun getProducts(offset: Int): Flow<DiscountCreatorUiState<List<SelectableProduct>>> = flow {
        emit(DiscountCreatorUiState.Loading<List<SelectableProduct>>())
        // The page size is fixed at 15, so an offset of 30 results in getProducts(15, 30). There
        // is no catch here, so an exception from the repository flow reaches the collector.
        repository.getProducts(15, offset).collect { response ->
            when (response) {
                is ResponseState.Success -> {
                    // A Success with null data emits nothing, which leaves the collector in
                    // Loading.
                    response.data?.let {
                        emit(DiscountCreatorUiState.Success(it))
                    }
                }

                is ResponseState.Failure -> {
                    emit(DiscountCreatorUiState.Error(exception = response.exception))
                }
            }
        }
    }

    /**
     * Follows the same restart rule as discounts but is keyed on offset, so the first request uses
     * offset 0.
     */
    val products = offset.flatMapLatest {
        getProducts(it)
    }

    /**
     * The returned Success carries whatever the repository gives as Left, typed only as Any.
     */
    suspend fun createDiscount(discount: Discounts.Discount): Flow<DiscountCreatorUiState<Any>> = flow {
        emit(DiscountCreatorUiState.Loading<Any>())
        repository.createDiscount(discount).catch {
            emit(DiscountCreatorUiState.Error())
        }.collect {
            when (it) {
                is Either.Left -> {
                    emit(DiscountCreatorUiState.Success(it.a))
                }

                is Either.Right -> {
                    val domainError = it.b as DomainErrorHolder
                    if (domainError.errorList.isNotEmpty()) {
                        emit(DiscountCreatorUiState.Error(errorMessage = domainError.errorList[0].message))
                    }
                }
            }
        }
    }

    /**
     * Differs from enableDiscount only in the repository call it makes; the state mapping is the
     * same.
     */
    suspend fun disableDiscount(discountId: Int): Flow<DiscountCreatorUiState<Any>> = flow {
        emit(DiscountCreatorUiState.Loading<Any>())
        repository.disableDiscount(discountId).catch {
            emit(DiscountCreatorUiState.Error())
        }.collect {
            when (it) {
                is Either.Left -> {
                    emit(DiscountCreatorUiState.Success(it.a))
                }

                is Either.Right -> {
                    val domainError = it.b as DomainErrorHolder
                    if (domainError.errorList.isNotEmpty()) {
                        emit(DiscountCreatorUiState.Error(errorMessage = domainError.errorList[0].message))
                    }
                }
            }
        }
    }

    suspend fun enableDiscount(discountId: Int): Flow<DiscountCreatorUiState<Any>> = flow {
        emit(DiscountCreatorUiState.Loading<Any>())
        repository.enableDiscount(discountId).catch {
            emit(DiscountCreatorUiState.Error())
        }.collect {
            when (it) {
                is Either.Left -> {
                    emit(DiscountCreatorUiState.Success(it.a))
                }

                is Either.Right -> {
                    val domainError = it.b as DomainErrorHolder
                    if (domainError.errorList.isNotEmpty()) {
                        emit(DiscountCreatorUiState.Error(errorMessage = domainError.errorList[0].message))
                    }
                }
            }
        }
    }

    /**
     * The id list is passed to the repository unchanged, and an empty list is not special-cased
     * here.
     */
    suspend fun getProductsByIds(productsIds: List<Int>): Flow<DiscountCreatorUiState<List<DiscountedProduct>>> = flow {
        emit(DiscountCreatorUiState.Loading<List<DiscountedProduct>>())
        repository.getProductsByIds(productsIds).catch {
            emit(DiscountCreatorUiState.Error())
        }.collect {
            when (it) {
                is Either.Left -> {
                    emit(DiscountCreatorUiState.Success(it.a))
                }

                is Either.Right -> {
                    val domainError = it.b as DomainErrorHolder
                    if (domainError.errorList.isNotEmpty()) {
                        emit(DiscountCreatorUiState.Error(errorMessage = domainError.errorList[0].message))
                    }
                }
            }
        }
    }

    /**
     * Each collection requests the templates again, because the results are not cached.
     */
    suspend fun getTemplates(): Flow<DiscountCreatorUiState<List<Template>>> = flow {
        emit(DiscountCreatorUiState.Loading<List<Template>>())
        repository.getTemplates().catch {
            emit(DiscountCreatorUiState.Error())
        }.collect {
            when (it) {
                is Either.Left -> {
                    emit(DiscountCreatorUiState.Success(it.a))
                }

                is Either.Right -> {
                    val domainError = it.b as DomainErrorHolder
                    if (domainError.errorList.isNotEmpty()) {
                        emit(DiscountCreatorUiState.Error(errorMessage = domainError.errorList[0].message))
                    }
                }
            }
        }
    }

    /**
     * Delegates straight to the use case without caching, so each call asks it again.
     */
    fun getVendorUrl(): String {
        return getVendorUrlUseCase.getVendorUrl()
    }

    /**
     * This uses LiveData.setValue, so it must be called on the main thread; each step that is set
     * is delivered to active observers.
     */
    fun setCreationStep(step: DiscountCreatorFragment.CreateDiscountStep) {
        discountCreationStep.value = step
    }
}
