/*
 * Asks the user-session endpoint for new token data based on an old refresh token, and reports the
 * result through a listener instead of returning it. The request runs asynchronously via Retrofit.
 * Every outcome (parsed body, HTTP error or transport failure) ends in one listener.onResponse
 * call with a DataWrapper whose first slot holds the error and second the data.
 */
package ir.bratera.bratera.usersession

import com.google.gson.Gson
import com.google.gson.JsonElement
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.data.model.user_session.RefreshTokenRequestModel
import ir.bratera.bratera.data.model.user_session.RefreshTokenResponseModel
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserSessionFetching : BaseFetcher() {

    fun refreshToken(
        oldRefreshToken: String,
        listener: ResponseListener<RefreshTokenResponseModel>
    ) {
        val refreshTokenRequestModel = RefreshTokenRequestModel(oldRefreshToken, 13)

        val call: Call<JsonElement> =
            RetrofitBuilder.getUserSessionEndPoint().refreshToken(refreshTokenRequestModel)

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // A 2xx status with an empty body counts as an error, so Gson is never handed a
                // null element.
                if (response.isSuccessful && response.body() != null) {
                    val refreshTokenResponseModel = Gson().fromJson(
                        response.body(),
                        RefreshTokenResponseModel::class.java
                    )
                    listener.onResponse(DataWrapper(null, refreshTokenResponseModel))
                } else {
                    listener.onResponse(DataWrapper(analyzeError(response), null))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Only the throwable's message is kept, so its type and stack trace are lost.
                listener.onResponse(DataWrapper(IOException(t.message), null))
            }
        })
    }
}
