/*
 * Declares suspending Retrofit endpoints for the core v1 API: five GET lookups of users or vendors
 * and one PATCH that sends an UpdateUserRequestModel, each returning its result wrapped in
 * DataWrapper.
 */
package com.bratera.app.api.core.v1.service

import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.core.v1.model.response.GetCurrentUserResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByUserNameResponseModel
import com.bratera.app.api.core.v1.model.response.GetUsersByIdResponseModel
import com.bratera.app.api.core.v1.model.response.GetVendorByIdentifierResponse
import com.bratera.app.common.DataWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface CoreApiV1Service {

    companion object {
        /**
         * Every endpoint annotation starts with this absolute URL, so Retrofit uses it as given
         * rather than resolving it against its configured base URL.
         */
        private const val BASE_URL  = "https://core.marketplace.example/api_v1.0"
    }

    @GET("$BASE_URL/user")
    suspend fun getCurrentUser(): DataWrapper<GetCurrentUserResponseModel>

    @GET("$BASE_URL/user/{hash_id}")
    suspend fun getUserByHashId(@Path("hash_id") hashId: String): DataWrapper<GetUserByHashIDResponseModel>

    @GET("$BASE_URL/user/username/{username}")
    suspend fun getUserByUserName(@Path("username") userName: String): DataWrapper<GetUserByUserNameResponseModel>

    /**
     * Retrofit expands the list into one repeated user_ids parameter per id, e.g. [3, 7] gives
     * ?user_ids=3&user_ids=7, and an empty list adds no parameter.
     */
    @GET("$BASE_URL/user/get-by-ids/")
    suspend fun getUsersById(@Query("user_ids") ids: List<Long>): DataWrapper<GetUsersByIdResponseModel>

    @GET("$BASE_URL/vendor/identifier/{identifier}")
    suspend fun getVendorByIdentifier(@Path("identifier") identifier: String): DataWrapper<GetVendorByIdentifierResponse>

    /**
     * Shares the /user path with getCurrentUser; the HTTP method alone decides between reading and
     * updating the current user.
     */
    @PATCH("$BASE_URL/user")
    suspend fun updateUser(
        @Body requestBody: UpdateUserRequestModel
    ): DataWrapper<String>
}
