/*
 * Backs the review screen with two sources: a paged list of saved reviews built from
 * ProductReviewListDataSourceFactory, and a load of unsaved items from ProductReviewRepository.
 * The unsaved load starts in init. It turns each repository response into an UnsavedReviewsUiState
 * and a total count by comparing unsavedReviewsOffset with that total. Answering a review and
 * refetching the paged list are handed straight to the repository and the factory.
 */
package ir.bratera.bratera.productreviewlist.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.productreviewlist.data.ProductReviewListDataSourceFactory
import ir.bratera.bratera.productreviewlist.data.ProductReviewRepository
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel
import ir.bratera.bratera.productreviewlist.model.SubmitAnswerBodyModel
import ir.bratera.bratera.productreviewlist.model.SubmitAnswerModel
import ir.bratera.bratera.productreviewlist.ui.unsaved.UnsavedReviewModel
import ir.bratera.bratera.productreviewlist.ui.unsaved.UnsavedReviewsUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProductReviewsViewModel(
    private val dataSourceFactory: ProductReviewListDataSourceFactory,
    private val productReviewRepository: ProductReviewRepository
) : ViewModel() {

    /**
     * The first load asks for 10 reviews, and later pages ask for 5 each. With placeholders off,
     * the list holds only the items already loaded.
     */
    val productReviewList: LiveData<PagedList<SavedReviewModel.Review>> = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setInitialLoadSizeHint(10)
            .setPageSize(5)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    val unsavedReviewsState =
        MutableLiveData<UnsavedReviewsUiState<List<UnsavedReviewModel.UnreviewedItem>>>()
    val unsavedReviewsList = MutableStateFlow<List<UnsavedReviewModel.UnreviewedItem>>(ArrayList())
    val unsavedReviewsCount = MutableLiveData<Int>()
    val unsavedReviewsOffset = MutableStateFlow<Int>(0)
    val isLoading = MutableStateFlow(false)
    val isSwipeRefreshing = MutableStateFlow(false)
    val isLoadingMore = MutableStateFlow(false)
    val isAllDataLoaded = MutableStateFlow(false)
    val selectedTab = MutableStateFlow<Int>(0)

    init {
        // Unsaved reviews are requested as soon as the ViewModel is created.
        loadUnsavedReviews()
    }

    /**
     * This switches to the dataState of whichever data source dataSourceLiveData currently holds,
     * so observers follow the newest source.
     */
    fun getDataState(): LiveData<DataState> = dataSourceFactory.dataSourceLiveData.switchMap {
        return@switchMap it.dataState
    }

    fun answerReview(reviewId: String, description: String): LiveData<ResponseState<SubmitAnswerModel>> {
        return productReviewRepository.answerReview(reviewId, SubmitAnswerBodyModel(description))
    }

    fun loadUnsavedReviews() {
        // The work runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            unsavedReviewsState.postValue(UnsavedReviewsUiState.Loading())

            // The offset is read once per call and is not advanced here. The request asks for 20
            // items starting at that offset.
            val currentOffset = unsavedReviewsOffset.value
            productReviewRepository.getUnsavedReviews(
                20,
                currentOffset
            ).asFlow().collect {
                // Only Failure and Success change the state. Any other response leaves Loading in
                // place.
                when (it) {
                    is ResponseState.Failure -> unsavedReviewsState.postValue(UnsavedReviewsUiState.Failure())
                    is ResponseState.Success -> handleSuccess(it)
                }
            }
        }
    }

    /**
     * Example: with totalCount 35, offset 40 gives AllDataLoaded and offset 20 gives Success. A
     * totalCount of 0 gives Empty, whatever the offset.
     */
    private fun handleSuccess(response: ResponseState<UnsavedReviewModel>) {
        response.data?.let {
            unsavedReviewsCount.postValue(it.totalCount)
            if (it.totalCount > 0) {
                if (unsavedReviewsOffset.value >= it.totalCount) {
                    unsavedReviewsState.postValue(UnsavedReviewsUiState.AllDataLoaded())
                } else {
                    unsavedReviewsState.postValue(UnsavedReviewsUiState.Success(it.unreviewedItems))
                }
            } else {
                unsavedReviewsState.postValue(UnsavedReviewsUiState.Empty())
            }
        } ?: run {
            // A success that carries no data is reported as Failure.
            unsavedReviewsState.postValue(UnsavedReviewsUiState.Failure())
        }
    }

    fun reFetch() {
        dataSourceFactory.reFetch()
    }
}
