/*
 * Declares a Retrofit interface of suspend calls to a feature-flag service: navigations, a
 * province enumeration, intro sliders, and reading and writing notification settings. Each call
 * returns a nullable DataWrapper around its own response model.
 */
package com.bratera.app.api.featureflag.v1.service

import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetIntroSlidersResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetNavigationsResponse
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface FeatureFlagApiV1Service {
    companion object {
        /**
         * An absolute URL, so Retrofit uses it in place of the client's configured base URL for
         * every call here.
         */
        private const val BASE_URL = "https://feature-flag.shop.example/api_v1.0"
        /**
         * Joined at compile time from BASE_URL; the notification GET and PUT share this path and
         * differ only in HTTP method.
         */
        private const val BASE_URL_USER_SETTING = BASE_URL + "/user-settings"
    }

    @GET("$BASE_URL/navigations")
    suspend fun getNavigations(): DataWrapper<GetNavigationsResponse>?

    @GET("$BASE_URL/enumerations/provinces")
    suspend fun getProvinces(): DataWrapper<GetProvincesResponse>?

    @GET("$BASE_URL/static_configs/intro")
    @Headers("NoAuth: true")
    suspend fun getIntroSliders(): DataWrapper<GetIntroSlidersResponseModel>?


    @GET("$BASE_URL_USER_SETTING/notifications")
    suspend fun getUserSettingNotification(): DataWrapper<GetNotificationResponseModel>?

    @PUT("$BASE_URL_USER_SETTING/notifications")
    suspend fun putUserSettingNotification(@Body param: PutNotificationRequestModel): DataWrapper<PutNotificationResponseModel>?
}
