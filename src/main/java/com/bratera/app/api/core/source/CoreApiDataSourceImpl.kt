/*
 * Implements CoreApiDataSource by forwarding each call, with its arguments unchanged, to the
 * versioned Retrofit service named by the method's suffix. There is no caching, mapping or error
 * handling at this level, so whatever DataWrapper the service returns reaches the caller as is.
 * Hilt builds the class through its @Inject constructor using the services from CoreDIModule. The
 * class is internal, so code outside the module sees it only as CoreApiDataSource through
 * provideCoreApiDataSource.
 */
package com.bratera.app.api.core.source

import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.core.v1.model.response.GetCurrentUserResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByUserNameResponseModel
import com.bratera.app.api.core.v1.model.response.GetUsersByIdResponseModel
import com.bratera.app.api.core.v1.model.response.GetVendorByIdentifierResponse
import com.bratera.app.api.core.v1.service.CoreApiV1Service
import com.bratera.app.api.core.v2.model.request.UserUpdateEmailRequestModel
import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.core.v2.model.response.GetShelfDetailsResponseModel
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.api.core.v2.model.response.GetVendorShelfResponseModel
import com.bratera.app.api.core.v2.model.response.UserUpdateEmailResponseModel
import com.bratera.app.api.core.v2.service.CoreApiV2Service
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorResponseModel
import com.bratera.app.api.core.v3.service.CoreApiV3Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

/**
 * Each field holds one versioned service proxy. The V1 methods use only apiV1Service, the V2
 * methods only apiV2Service, and the V3 methods only apiV3Service.
 */
internal class CoreApiDataSourceImpl @Inject constructor(
    private val apiV1Service: CoreApiV1Service,
    private val apiV2Service: CoreApiV2Service,
    private val apiV3Service: CoreApiV3Service
) : CoreApiDataSource {


    /**
     * The id list is handed over as given, so an empty or duplicate list reaches the service
     * unchanged.
     */
    override suspend fun getUsersByIdV1(ids: List<Long>): DataWrapper<GetUsersByIdResponseModel> {
        return apiV1Service.getUsersById(ids)
    }

    override suspend fun getUserByUserNameV1(userName: String): DataWrapper<GetUserByUserNameResponseModel> {
        return apiV1Service.getUserByUserName(userName)
    }

    override suspend fun getVendorByIdentifierV1(identifier: String): DataWrapper<GetVendorByIdentifierResponse> {
        return apiV1Service.getVendorByIdentifier(identifier)
    }

    override suspend fun getUserByHashIdV1(hashId: String): DataWrapper<GetUserByHashIDResponseModel> {
        return apiV1Service.getUserByHashId(hashId)
    }

    override suspend fun getCurrentUserV1(): DataWrapper<GetCurrentUserResponseModel> {
        return apiV1Service.getCurrentUser()
    }

    /**
     * The request model goes straight to the V1 service, which produces the String result.
     */
    override suspend fun updateUserV1(requestBody: UpdateUserRequestModel): DataWrapper<String> {
        return apiV1Service.updateUser(requestBody)
    }

    /**
     * The arguments are passed by position, so their order must match the service method's
     * parameters. page and pageSize are both Int?, and statuses and orderBy are both
     * List<String>?, so a swapped pair would still compile and send the wrong values. Nulls are
     * passed through, leaving the service to decide how to treat them.
     */
    override suspend fun getVendorProductsV2(page: Int?, pageSize: Int?, statuses: List<String>?, productName: String?, orderBy: List<String>?): DataWrapper<GetVendorProductsResponse> {
        return apiV2Service.getVendorProducts(page, pageSize, statuses, productName, orderBy)
    }

    override suspend fun getShelfDetailsV2(shelfId: Long): DataWrapper<GetShelfDetailsResponseModel> {
        return apiV2Service.getShelfDetails(shelfId)
    }

    /**
     * Returns the list with its nullable entries exactly as the service decoded them.
     */
    override suspend fun getShelfListV2(vendorID: Long): DataWrapper<List<GetVendorShelfResponseModel?>> {
        return apiV2Service.getShelfList(vendorID)
    }

    /**
     * The id stays a String all the way to the V2 cache endpoint.
     */
    override suspend fun getProductCacheV2(productId: String): DataWrapper<GetProductCacheResponseModel> {
        return apiV2Service.getProductCache(productId)
    }

    override suspend fun userUpdateEmailV2(userUpdateEmailModel: UserUpdateEmailRequestModel): DataWrapper<UserUpdateEmailResponseModel> {
        return apiV2Service.userUpdateEmail(userUpdateEmailModel)
    }

    /**
     * Resolves a vendor by numeric id through the V3 service. This differs from
     * getVendorByIdentifierV1, which looks vendors up by a string.
     */
    override suspend fun getVendorV3(vendorId: Long): DataWrapper<GetVendorResponseModel> {
        return apiV3Service.getVendor(vendorId)
    }

    /**
     * Uses a Long product id, unlike getProductCacheV2, which takes a String for the same kind of
     * lookup.
     */
    override suspend fun getProductV3(productId: Long): DataWrapper<GetProductResponseModel> {
        return apiV3Service.getProduct(productId)
    }
}
