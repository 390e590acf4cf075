package ir.bratera.bratera.productreviewlist.data

import androidx.paging.PositionalDataSource
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.paging.datasource.BasePositionalDataSource
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel

class ProductReviewListDataSource(private val repository: ProductReviewRepository) :
    BasePositionalDataSource<SavedReviewModel.Review>() {
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<SavedReviewModel.Review>
    ) {
        // LOADING is set before the request so observers can show progress until LOADED, EMPTY or
        // FAILED arrives.
        setDataState(DataState.LOADING)

        // The first page always starts at offset 0, with requestedLoadSize as the limit.
        val pagingParams = PagingParams(params.requestedLoadSize, 0)

        repository.getProductReviewList(pagingParams,
            object : ProductReviewRepository.GetProductReviewListResultListener {
                override fun onSuccess(reviews: SavedReviewModel?) {
                    // LOADED is set first, so an empty or null list ends in EMPTY.
                    setDataState(DataState.LOADED)
                    if (reviews?.reviews.isNullOrEmpty()) {
                        setDataState(DataState.EMPTY)
                    } else {
                        // The check above ensures reviews and its list are non-null here; position
                        // 0 matches the offset asked for.
                        callback.onResult(reviews!!.reviews, 0)
                    }
                }

                override fun onFailure() {
                    setDataState(DataState.FAILED)
                }
            })
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<SavedReviewModel.Review>
    ) {
        setDataState(DataState.LOADING)

        // startPosition is passed straight through as the offset: startPosition 20 with loadSize
        // 10 asks for items 20 to 29.
        val pagingParams = PagingParams(params.loadSize, params.startPosition)

        repository.getProductReviewList(pagingParams,
            object : ProductReviewRepository.GetProductReviewListResultListener {
                override fun onSuccess(reviews: SavedReviewModel?) {
                    setDataState(DataState.LOADED)
                    // A null model or null list passes nothing to the callback.
                    reviews?.reviews?.let {
                        callback.onResult(it)
                    }
                }

                override fun onFailure() {
                    setDataState(DataState.FAILED)
                }
            })
    }
}
