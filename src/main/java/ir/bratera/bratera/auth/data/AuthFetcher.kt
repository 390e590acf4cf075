/*
 * Runs the authentication calls asynchronously through Retrofit and reports each outcome to a
 * ResponseListener as a DataWrapper holding either an exception or a result. Each method builds a
 * request, enqueues it on the endpoint from RetrofitBuilder, and in the callback maps a successful
 * response to data, a non-2xx response to the exception from analyzeError, and a transport failure
 * to an IOException carrying the throwable's message. Both login methods parse the JSON body with
 * Gson and store the returned tokens through the injected UserSessionSharedPrefs before notifying
 * the listener.
 */
package ir.bratera.bratera.auth.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import ir.bratera.bratera.auth.data.model.OtpLoginRequestModel
import ir.bratera.bratera.auth.data.model.OtpLoginResponseModel
import ir.bratera.bratera.auth.data.model.OtpVerificationCodeRequestModel
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.user.LogOutResponseModel
import ir.bratera.bratera.data.model.user.SignInRequestModel
import ir.bratera.bratera.data.model.user.SignInResponseModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthFetcher @Inject constructor(
    val userSessionSharedPrefs: UserSessionSharedPrefs
) : BaseFetcher() {

    fun requestOtpCode(
        phoneNumber: String,
        listener: ResponseListener<Boolean>
    ) {
        // The phone number is sent as given, with no formatting or validation, together with the
        // fixed client id.
        val request = OtpVerificationCodeRequestModel(phoneNumber, CLIENT_ID)
        RetrofitBuilder.getUserEndPoint().requestOtpCode(request).enqueue(
            object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    // Any 2xx counts as success even with an empty body, unlike the other three
                    // methods, which also require a non-null body.
                    if (response.isSuccessful) {
                        listener.onResponse(DataWrapper(null, true))
                    } else listener.onResponse(DataWrapper(analyzeError(response), null))
                }

                // Network and conversion failures arrive here; only the throwable's message is
                // passed on, not its type or cause.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    listener.onResponse(DataWrapper(IOException(t.message), null))
                }
            }
        )
    }

    fun requestOtpLogin(
        requestModel: OtpLoginRequestModel,
        listener: ResponseListener<OtpLoginResponseModel>
    ) {
        RetrofitBuilder.getUserEndPoint().requestOtpLogin(requestModel).enqueue(object :
            Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // A 2xx response with no body takes the error branch, so it reaches the listener
                // through analyzeError rather than as data.
                if (response.isSuccessful && response.body() != null) {
                    val otpLoginResponseModel =
                        Gson().fromJson(response.body(), OtpLoginResponseModel::class.java)
                    val userSession = UserSession(
                        otpLoginResponseModel.token.accessToken,
                        otpLoginResponseModel.token.refreshToken,
                        otpLoginResponseModel.token.expiresIn.toLong()
                    )
                    // The session is stored before the listener is told, so code reacting to
                    // success can already read the saved tokens.
                    userSessionSharedPrefs.saveUserSession(userSession)
                    listener.onResponse(DataWrapper(null, otpLoginResponseModel))
                } else {
                    listener.onResponse(DataWrapper(analyzeError(response), null))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(t.message), null))
            }
        })
    }

    fun signIn(
        mobileNumberOrUsername: String,
        password: String,
        listener: ResponseListener<SignInResponseModel>
    ) {
        val signInRequestModel = SignInRequestModel(
            mobileNumberOrUsername,
            password.ifBlank { null },
            CLIENT_ID
        )
        RetrofitBuilder.getUserEndPoint().signIn(signInRequestModel)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val signInResponseModel =
                            Gson().fromJson(response.body(), SignInResponseModel::class.java)
                        // Unlike the OTP path, a response without a token still produces a saved
                        // session, holding null tokens and an expiry of 0.
                        val userSession = UserSession(
                            signInResponseModel.token?.accessToken,
                            signInResponseModel.token?.refreshToken,
                            signInResponseModel.token?.expiresIn?.toLong() ?: 0
                        )
                        userSessionSharedPrefs.saveUserSession(userSession)
                        listener.onResponse(DataWrapper<SignInResponseModel>(null, signInResponseModel))
                    } else {
                        listener.onResponse(DataWrapper<SignInResponseModel>(analyzeError(response), null))
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    listener.onResponse(DataWrapper<SignInResponseModel>(IOException(t.message), null))
                }
            })
    }

    fun signOut(listener: ResponseListener<Boolean>) {
        // Sign-out only calls the server; this method never touches the stored session.
        RetrofitBuilder.getUserEndPoint().logout().enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.isSuccessful && response.body() != null) {
                    val logOutResponseModel =
                        Gson().fromJson(response.body(), LogOutResponseModel::class.java)
                    logOutResponseModel.message
                    // Success is reported as true whatever the parsed message says.
                    listener.onResponse(DataWrapper(null, true))
                } else {
                    listener.onResponse(DataWrapper(analyzeError(response), null))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(t.message), null))
            }
        })
    }

    companion object {
        /**
         * Client identifier included in OTP code requests and password sign-ins.
         */
        const val CLIENT_ID = 13
    }
}
