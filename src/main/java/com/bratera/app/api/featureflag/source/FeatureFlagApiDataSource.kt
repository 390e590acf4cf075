/*
 * Contract for the feature-flag data source, where each suspend function fetches one remote
 * resource and returns it inside a DataWrapper. Most names end in V1 or V2, matching the service
 * version that FeatureFlagApiDataSourceImpl calls. It extends DataSource, and every return type is
 * nullable, so callers must handle null as well as the DataWrapper states. FeatureFlagDIModule
 * binds this interface to that implementation.
 */
package com.bratera.app.api.featureflag.source

import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetIntroSlidersResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetNavigationsResponse
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.api.featureflag.v2.model.response.VendorFeatureFlagUpdateResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject

interface FeatureFlagApiDataSource : DataSource {
    suspend fun getProvincesV1(): DataWrapper<GetProvincesResponse>?
    suspend fun getIntroSlidersV1(): DataWrapper<GetIntroSlidersResponseModel>?
    suspend fun getGrowthBookFeaturesV2(key: String): DataWrapper<JsonObject>?
    suspend fun getUpdateConfigV2(): DataWrapper<UpdateConfigResponseModel>?
    suspend fun getVendorUpdateConfig(): DataWrapper<VendorFeatureFlagUpdateResponseModel>?
    suspend fun getUserSettingNotificationV1(): DataWrapper<GetNotificationResponseModel>?
    suspend fun putUserSettingNotificationV1(requestModel: PutNotificationRequestModel): DataWrapper<PutNotificationResponseModel>?
    suspend fun getNavigationsV1(): DataWrapper<GetNavigationsResponse>?
}
