package ir.bratera.bratera.productreviewlist.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel
import ir.bratera.bratera.productreviewlist.model.SubmitAnswerBodyModel
import ir.bratera.bratera.productreviewlist.model.SubmitAnswerModel
import ir.bratera.bratera.productreviewlist.ui.unsaved.UnsavedReviewModel
import ir.bratera.bratera.usersession.UserSessionRepository

class ProductReviewRepository(
    private val fetcher: ReviewFetcher,
    private val sessionRepository: UserSessionRepository
) {
    /**
     * onSuccess can receive null when the response body parses to null.
     */
    interface GetProductReviewListResultListener {
        fun onSuccess(reviews: SavedReviewModel?)
        fun onFailure()
    }

    /**
     * Posts Failure with the exception message on error; on success a null model posts nothing.
     */
    fun answerReview(
        reviewId: String,
        description: SubmitAnswerBodyModel
    ): LiveData<ResponseState<SubmitAnswerModel>> {
        val data = MutableLiveData<ResponseState<SubmitAnswerModel>>()
        fetcher.answerReview(
            reviewId,
            description
        ) {
            if (it.hasException())
                data.postValue(
                    ResponseState.Failure(
                        it.exception?.message
                    )
                )
            else {
                it.data?.let { submitAnswer ->
                    data.postValue(ResponseState.Success(submitAnswer))
                }
            }
        }
        return data
    }

    fun getProductReviewList(
        pagingParams: PagingParams,
        resultListener: GetProductReviewListResultListener
    ) {
        val userSession = sessionRepository.session
        val vendorUrl = userSession?.vendorUrl ?: ""
        // A missing session or vendor URL becomes blank and leads to onFailure below.
        if (vendorUrl.isNotBlank()) {
            // The vendor username is the last path segment of the vendor URL
            val username = vendorUrl.split("/".toRegex()).last()
            fetcher.getSavedReviews(
                username,
                pagingParams.limit,
                pagingParams.offset
            ) {
                if (it.hasException()) {
                    resultListener.onFailure()
                } else {
                    resultListener.onSuccess(it.data)
                }
            }
        } else {
            // With no vendor URL the listener fails at once and no request is made.
            resultListener.onFailure()
        }

    }

    fun getUnsavedReviews(
        limit: Int,
        offset: Int
    ): LiveData<ResponseState<UnsavedReviewModel>> {
        val data = MutableLiveData<ResponseState<UnsavedReviewModel>>()
        // The vendor id must parse as an Int; a missing or non-numeric id posts Failure with no
        // request.
        sessionRepository.vendorId?.toIntOrNull()
            ?.let {
                fetcher.getUnsavedReviews(
                    it,
                    limit,
                    offset
                ) {
                    if (it.hasException())
                        // This Failure carries no message, unlike the one in answerReview.
                        data.postValue(ResponseState.Failure())
                    else data.postValue(ResponseState.Success(it.data as UnsavedReviewModel))
                }
            } ?: run {
            data.postValue(ResponseState.Failure())
        }
        return data
    }
}
