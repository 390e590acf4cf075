/*
 * Contract for calls to the core API. The V1, V2 or V3 suffix on each method names the versioned
 * service that backs it. Every method suspends and returns the server result inside a DataWrapper,
 * so callers handle success or failure through that wrapper. It extends DataSource, so it can be
 * used wherever that common type is expected.
 */
package com.bratera.app.api.core.source

import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.core.v1.model.response.GetCurrentUserResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByUserNameResponseModel
import com.bratera.app.api.core.v1.model.response.GetUsersByIdResponseModel
import com.bratera.app.api.core.v1.model.response.GetVendorByIdentifierResponse
import com.bratera.app.api.core.v2.model.request.UserUpdateEmailRequestModel
import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.core.v2.model.response.GetShelfDetailsResponseModel
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.api.core.v2.model.response.GetVendorShelfResponseModel
import com.bratera.app.api.core.v2.model.response.UserUpdateEmailResponseModel
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface CoreApiDataSource : DataSource {

    /**
     * Takes a list of ids, so many users can be fetched in one call.
     */
    suspend fun getUsersByIdV1(ids:List<Long>):DataWrapper<GetUsersByIdResponseModel>

    suspend fun getUserByUserNameV1(userName:String):DataWrapper<GetUserByUserNameResponseModel>

    suspend fun getVendorByIdentifierV1(identifier:String):DataWrapper<GetVendorByIdentifierResponse>

    suspend fun getUserByHashIdV1(hashId:String):DataWrapper<GetUserByHashIDResponseModel>

    suspend fun getCurrentUserV1():DataWrapper<GetCurrentUserResponseModel>

    /**
     * The result is wrapped as a plain String rather than a response model, so callers read the
     * raw payload themselves.
     */
    suspend fun updateUserV1(requestBody: UpdateUserRequestModel):DataWrapper<String>


    /**
     * Every filter is nullable and defaults to null, so a call with no arguments requests the list
     * with no paging or filter values. Kotlin overrides inherit these defaults, so the impl cannot
     * declare its own.
     */
    suspend fun getVendorProductsV2(page: Int? = null, pageSize: Int? = null, statuses: List<String>? = null, productName: String? = null, orderBy: List<String>? = null): DataWrapper<GetVendorProductsResponse>

    suspend fun getShelfDetailsV2(shelfId: Long): DataWrapper<GetShelfDetailsResponseModel>

    /**
     * List entries are nullable, so consumers must skip or handle null shelves.
     */
    suspend fun getShelfListV2(vendorID: Long): DataWrapper<List<GetVendorShelfResponseModel?>>

    /**
     * The product id here is a String, while getProductV3 takes a Long.
     */
    suspend fun getProductCacheV2(productId: String): DataWrapper<GetProductCacheResponseModel>

    suspend fun userUpdateEmailV2(userUpdateEmailModel: UserUpdateEmailRequestModel): DataWrapper<UserUpdateEmailResponseModel>



    /**
     * The V3 calls take numeric ids, unlike the string identifier and hash id used by V1 lookups.
     */
    suspend fun getVendorV3(vendorId: Long): DataWrapper<GetVendorResponseModel>

    suspend fun getProductV3(productId: Long): DataWrapper<GetProductResponseModel>
}
