package ir.bratera.bratera.viewmodel.productreviews

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.data.paging.factory.ProductReviewListDataSourceFactory
import ir.bratera.bratera.data.repository.ProductReviewRepository
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.view.commentstab.productreviewlist.UnsavedReviewsUiState
import ir.bratera.graphql.GetProductReviewListQuery
import ir.bratera.graphql.GetUnreviewdItemsQuery

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProductReviewsViewModel(application: Application) : AndroidViewModel(application) {

    val productReviewList: LiveData<PagedList<GetProductReviewListQuery.Item>>
    internal val productReviewRepository: ProductReviewRepository =
        WebApi.getInstance(application).let { webApi ->
            ProductReviewRepository(
                webApi, UserSessionRepository(
                    webApi, UserSessionSharedPrefs(
                        application
                    )
                )
            )
        }

    /**
     * Declared after productReviewRepository because initializers run in order. Placed earlier, it
     * would receive an uninitialized repository.
     */
    private val dataSourceFactory: ProductReviewListDataSourceFactory =
        ProductReviewListDataSourceFactory(productReviewRepository, "reviewList")

    val unsavedReviewsState =
        MutableLiveData<UnsavedReviewsUiState<GetUnreviewdItemsQuery.GetUnreviewedItemsList>>()
    val unsavedReviewsList = MutableStateFlow<List<GetUnreviewdItemsQuery.UnreviewedItem>>(mutableListOf())
    val unsavedReviewsCount = MutableLiveData<Int?>()
    /**
     * loadUnsavedReviews reads limit and offset at call time, so advance the offset before calling
     * it to fetch the next page.
     */
    val unsavedReviewsLimit = MutableStateFlow(25)
    val unsavedReviewsOffset = MutableStateFlow(0)

    val isLoading = MutableStateFlow(false)
    val isSwipeRefreshing = MutableStateFlow(false)
    val isLoadingMore = MutableStateFlow(false)
    val isAllDataLoaded = MutableStateFlow(false)

    val selectedTab = MutableStateFlow(0)

    init {
        // The first load asks for 20 items, then pages of 10. Without placeholders, the list size
        // equals the items loaded.
        val config = PagedList.Config.Builder().apply {
            setInitialLoadSizeHint(20)
            setPageSize(10)
            setEnablePlaceholders(false)
        }.build()
        productReviewList = LivePagedListBuilder(dataSourceFactory, config).build()
        // The first page of unsaved reviews starts loading as soon as the view model is created.
        loadUnsavedReviews()
    }

    fun getDataState(): LiveData<DataState> {
        // Follows whichever data source the factory currently exposes and switches to the new
        // one's dataState when it changes.
        return dataSourceFactory.dataSource.switchMap {
            it.dataState
        }
    }

    fun getUnsavedReviewsCountLiveData(): LiveData<ResponseState<Int>> =
        productReviewRepository.unsavedReviewsCount

    fun loadUnsavedReviews() {
        viewModelScope.launch {
            unsavedReviewsState.postValue(UnsavedReviewsUiState.Loading())
            val limit = unsavedReviewsLimit.value
            val offset = unsavedReviewsOffset.value
            // Collection handles every emission until viewModelScope is cancelled. ResponseState
            // values other than Failure and Success are ignored.
            productReviewRepository.getUnsavedReviews(limit, offset)
                .asFlow()
                .collect { response ->
                    when (response) {
                        is ResponseState.Failure -> {
                            unsavedReviewsState.postValue(UnsavedReviewsUiState.Failure())
                        }

                        is ResponseState.Success -> {
                            handleSuccess(response)
                        }
                    }
                }
        }
    }

    private fun handleSuccess(response: ResponseState<GetUnreviewdItemsQuery.Data>) {
        val dataPayload = response.data?.getUnreviewedItemsList
        // The count is posted first. A null payload or null totalCount is reported as Failure.
        dataPayload?.totalCount?.let { totalCount ->
            unsavedReviewsCount.postValue(totalCount)
            if (totalCount > 0) {
                // Example: with totalCount 30, an offset of 25 posts Success, while an offset of
                // 50 posts AllDataLoaded.
                if (unsavedReviewsOffset.value >= totalCount) {
                    unsavedReviewsState.postValue(UnsavedReviewsUiState.AllDataLoaded())
                } else {
                    unsavedReviewsState.postValue(
                        UnsavedReviewsUiState.Success(dataPayload)
                    )
                }
            } else {
                // A totalCount of zero or below is reported as Empty.
                unsavedReviewsState.postValue(UnsavedReviewsUiState.Empty())
            }
        } ?: run {
            unsavedReviewsState.postValue(UnsavedReviewsUiState.Failure())
        }
    }

    fun reFetch() {
        dataSourceFactory.reFetch()
    }
}
