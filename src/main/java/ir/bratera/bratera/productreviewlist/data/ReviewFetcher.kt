package ir.bratera.bratera.productreviewlist.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel
import ir.bratera.bratera.productreviewlist.model.SubmitAnswerBodyModel
import ir.bratera.bratera.productreviewlist.model.SubmitAnswerModel
import ir.bratera.bratera.productreviewlist.ui.unsaved.UnsavedReviewModel
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Each call is enqueued asynchronously and reports either parsed data or an exception through a
 * DataWrapper. A new Gson is created for each response.
 */
class ReviewFetcher : BaseFetcher() {
    fun answerReview(
        reviewId: String,
        description: SubmitAnswerBodyModel,
        listener: ResponseListener<SubmitAnswerModel>
    ) {
        RetrofitBuilder.getReviewEndpoint().answerReview(
            reviewId,
            description
        ).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // A successful status with a null body also takes the error branch.
                if (response.isSuccessful && response.body() != null) {
                    try {
                        val data =
                            Gson().fromJson(response.body(), SubmitAnswerModel::class.java)
                        listener.onResponse(DataWrapper(data = data))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listener.onResponse(DataWrapper(exception = e))
                    }
                } else {
                    // Any error status is parsed the same way, and only the first entry of the
                    // error list supplies the message.
                    val message = analyzeError(response).errorList.first().message
                    listener.onResponse(
                        DataWrapper(exception = UnknownApiException(message))
                    )
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Retrofit calls onFailure when no usable response arrives, for example on a lost
                // connection or a timeout. Only the message is kept, wrapped as an IOException.
                listener.onResponse(DataWrapper(exception = IOException(t.message)))
            }
        })
    }

    fun getSavedReviews(
        username: String,
        limit: Int,
        offset: Int,
        listener: ResponseListener<SavedReviewModel>
    ) {
        RetrofitBuilder.getReviewEndpoint().getSavedReviews(
            username,
            limit,
            offset
        ).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.isSuccessful && response.body() != null) {
                    val data =
                        Gson().fromJson(response.body(), SavedReviewModel::class.java)
                    listener.onResponse(DataWrapper(data = data))
                } else when (response.code()) {
                    // 401 and 422 responses are parsed for a readable message. Any other code
                    // keeps the raw HttpException, which still holds the response.
                    401, 422 -> {
                        val message = analyzeError(response).message
                        listener.onResponse(
                            DataWrapper(exception = UnknownApiException(message))
                        )
                    }
                    else ->
                        listener.onResponse(
                            DataWrapper(exception = HttpException(response))
                        )
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                listener.onResponse(DataWrapper(exception = IOException(t.message)))
            }
        })
    }

    fun getUnsavedReviews(
        vendorId: Int,
        limit: Int,
        offset: Int,
        listener: ResponseListener<UnsavedReviewModel>
    ) {
        RetrofitBuilder.getReviewEndpoint().getUnsavedReviews(
            vendorId,
            limit,
            offset
        ).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.isSuccessful && response.body() != null) {
                    val data =
                        Gson().fromJson(response.body(), UnsavedReviewModel::class.java)
                    listener.onResponse(DataWrapper(data = data))
                } else when (response.code()) {
                    // This error mapping is the same as in getSavedReviews, so the two stay
                    // interchangeable for callers.
                    401, 422 -> {
                        val message = analyzeError(response).message
                        listener.onResponse(
                            DataWrapper(exception = UnknownApiException(message))
                        )
                    }
                    else ->
                        listener.onResponse(
                            DataWrapper(exception = HttpException(response))
                        )
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                listener.onResponse(DataWrapper(exception = IOException(t.message)))
            }
        })
    }
}
