/*
 * Declares three suspend Retrofit GET calls that take their whole URL from the caller through
 * @Url, which overrides the base URL set on the Retrofit instance. Each request carries a "NoAuth:
 * true" header, and each result comes back wrapped in DataWrapper.
 */
package com.bratera.app.api.featureflag.v2.service

import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.api.featureflag.v2.model.response.VendorFeatureFlagUpdateResponseModel
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface FeatureFlagApiV2Service {
    companion object {
        const val KEY: String = "YOUR_FEATURE_FLAG_APP_KEY"
        private const val BASE_URL: String = "https://feature-flag.example/api_v2.0"
    }

    @Headers("NoAuth: true")
    @GET
    suspend fun getUpdateConfig(@Url url: String): DataWrapper<UpdateConfigResponseModel>

    @Headers("NoAuth: true")
    @GET
    suspend fun getVendorUpdateConfig(
        @Url url: String
    ): DataWrapper<VendorFeatureFlagUpdateResponseModel>

    /**
     * Returns the body as an untyped Gson JsonObject, so callers read its fields by key rather
     * than through a model class.
     */
    @Headers("NoAuth: true")
    @GET
    suspend fun getGbFeatures(
        @Url url : String
    ) : DataWrapper<JsonObject>
}
