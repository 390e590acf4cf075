package com.bratera.chat.review.presentation

import androidx.lifecycle.viewModelScope
import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.base.listMap
import com.bratera.chat.review.domain.UserUnReviewRepository
import com.bratera.chat.review.presentation.intent.ReviewProductListIntent
import com.bratera.chat.review.presentation.mapper.ReviewProductDomainUIMapper
import com.bratera.chat.review.presentation.model.ReviewProductItemUIModel
import com.bratera.chat.review.presentation.model.ReviewProductListRow
import com.bratera.chat.review.presentation.state.ReviewProductListUIState
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The customer's bought items of this vendor that have no review yet, page by page; the seller
 * selects some and sends them to the chat as review requests.
 */
class ReviewProductListViewModel(
    private val repository: UserUnReviewRepository,
    private val uiMapper: ReviewProductDomainUIMapper,
    private val errorHandler: ErrorHandler,
    val client: Client
) : RefactorBaseViewModel<ReviewProductListIntent, ReviewProductListUIState>() {

    private var page = 0
    private var allReviewProductsCount = 0
    private val products = mutableListOf<ReviewProductItemUIModel>()
    private val rows = mutableListOf<ReviewProductListRow>()
    private val selectedReviewsID = mutableListOf<Long>()

    private fun getReviewProducts(vendorId: String, customerId: String, page: Int) {
        this.page = page
        if (page == 0) {
            products.clear()
            rows.clear()
        }
        if (!rows.contains(ReviewProductListRow.Loading)) rows.add(ReviewProductListRow.Loading)
        setState { ReviewProductListUIState.GetReviewProductsLoading(rows.toList()) }
        repository.getUserUnReviewProducts(vendorId, customerId, PAGE_SIZE, page * PAGE_SIZE)
            .onEach { data ->
                rows.clear()
                when (data) {
                    is DomainData.Success -> {
                        allReviewProductsCount = data.data.totalCount
                        products.addAll(uiMapper.listMap(data.data.products))
                        products.forEach { it.isSelected = selectedReviewsID.contains(it.id) }
                        products.forEach { rows.add(ReviewProductListRow.Product(it)) }
                        if (rows.isEmpty()) {
                            rows.add(
                                ReviewProductListRow.Error(
                                    ErrorMessageUIModel.WithResourceID(
                                        titleId = R.string.chat_search_not_found_title,
                                        imageResourceId = R.drawable.ic_error_not_found,
                                        tryAgainIsEnabled = false
                                    )
                                )
                            )
                            setState {
                                ReviewProductListUIState.GetReviewProductFailed(DomainErrorHolder.EmptyResponse(), rows.toList())
                            }
                        } else {
                            setState {
                                ReviewProductListUIState.GetReviewProductsSucceed(
                                    rows.toList(), allReviewProductsCount, data.data.resultCount
                                )
                            }
                        }
                    }

                    is DomainData.Failure -> {
                        rows.add(
                            ReviewProductListRow.Error(
                                ErrorMessageUIModel.WithString(
                                    title = errorHandler.handle(data.error, ERROR_MESSAGE),
                                    imageResourceId = R.drawable.ic_error_connection,
                                    tryAgainIsEnabled = true
                                )
                            )
                        )
                        setState { ReviewProductListUIState.GetReviewProductFailed(data.error, rows.toList()) }
                    }
                }
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Asks for the next page while the server reports more items than the pages loaded so far.
     */
    fun loadMoreMessages(vendorId: String, customerId: String) {
        if ((page + 1) * PAGE_SIZE < allReviewProductsCount) {
            getReviewProducts(vendorId, customerId, page + 1)
        }
    }

    override fun createInitialState(): ReviewProductListUIState = ReviewProductListUIState.Init

    override fun handleIntent(intent: ReviewProductListIntent) {
        when (intent) {
            ReviewProductListIntent.Idle -> setState { ReviewProductListUIState.Idle }
            ReviewProductListIntent.BackClicked -> setState { ReviewProductListUIState.BackClicked }
            is ReviewProductListIntent.LoadProductList -> getReviewProducts(intent.vendorId, intent.customerId, 0)
            is ReviewProductListIntent.RefreshList -> getReviewProducts(intent.vendorId, intent.customerId, page)
            is ReviewProductListIntent.RowSelected -> {
                val id = intent.selectedProduct.id
                // isSelected is the row's state before the tap.
                if (intent.selectedProduct.isSelected) selectedReviewsID.remove(id) else selectedReviewsID.add(id)
                val updated = products.map { if (it.id == id) it.copy(isSelected = !intent.selectedProduct.isSelected) else it }
                products.clear()
                products.addAll(updated)
                rows.clear()
                products.forEach { rows.add(ReviewProductListRow.Product(it)) }
                setState {
                    ReviewProductListUIState.UpdateReviewProductListBySelection(
                        selectedReviewsID.size, rows.toList(), selectedReviewsID.isNotEmpty()
                    )
                }
            }

            ReviewProductListIntent.SendProducts -> setState {
                ReviewProductListUIState.SendReviewProduct(selectedReviewsID.toList())
            }

            ReviewProductListIntent.ClearSelection -> {
                selectedReviewsID.clear()
                val cleared = products.map { it.copy(isSelected = false) }
                products.clear()
                products.addAll(cleared)
                rows.clear()
                products.forEach { rows.add(ReviewProductListRow.Product(it)) }
                setState { ReviewProductListUIState.ClearSelectedReview(rows.toList()) }
            }
        }
    }

    override fun setDebounce(intent: ReviewProductListIntent): Long = when (intent) {
        ReviewProductListIntent.Idle -> 300L
        is ReviewProductListIntent.RefreshList -> 500L
        ReviewProductListIntent.BackClicked, ReviewProductListIntent.ClearSelection -> 100L
        else -> 10L
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val ERROR_MESSAGE = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
    }
}
