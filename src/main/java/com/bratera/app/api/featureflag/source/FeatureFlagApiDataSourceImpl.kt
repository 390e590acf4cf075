/*
 * Implements the feature-flag data source by forwarding each call to the v1 or v2 service. V1
 * calls pass straight through. V2 calls take a full URL built at call time from
 * BaseHosts.featureFlagHost, so the host is read again on every request. The two update-config
 * calls retry, making up to three requests and returning the first DataWrapper.Success, or the
 * third result whatever it is.
 */
package com.bratera.app.api.featureflag.source

import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetIntroSlidersResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetNavigationsResponse
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service
import com.bratera.app.api.featureflag.v2.model.response.UpdateConfigResponseModel
import com.bratera.app.api.featureflag.v2.model.response.VendorFeatureFlagUpdateResponseModel
import com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.google.gson.JsonObject
import javax.inject.Inject

class FeatureFlagApiDataSourceImpl @Inject constructor(
    private val apiV1Service: FeatureFlagApiV1Service,
    private val apiV2Service: FeatureFlagApiV2Service
) : FeatureFlagApiDataSource {

    override suspend fun getProvincesV1(): DataWrapper<GetProvincesResponse>? {
        return apiV1Service.getProvinces()
    }

    override suspend fun getIntroSlidersV1(): DataWrapper<GetIntroSlidersResponseModel>? {
        return apiV1Service.getIntroSliders()
    }

    override suspend fun getGrowthBookFeaturesV2(key: String): DataWrapper<JsonObject>? {
        // With key abc, the request path ends in /api_v2.0/api/features/abc, with the key joined
        // in as is.
        return apiV2Service.getGbFeatures(BaseHosts.featureFlagHost + "/api_v2.0/api/features/${key}")
    }

    override suspend fun getUpdateConfigV2(): DataWrapper<UpdateConfigResponseModel>? {
        // Two attempts run inside repeat. A Success returns from getUpdateConfigV2 itself, because
        // the return inside the inline lambdas is non-local. Any other result is dropped and the
        // loop continues.
        repeat(2) {
            apiV2Service.getUpdateConfig(
                url = BaseHosts.featureFlagHost + "/api_v2.0/api/environments/YOUR_CLIENT_KEY/features/update_config?parse-data=true"
            ).also {
                if (it is DataWrapper.Success)
                    return it
            }
        }
        // The third result is returned without a check. So failure, failure, success returns the
        // success, and three failures return the last failure to the caller.
        return apiV2Service.getUpdateConfig(
            url = BaseHosts.featureFlagHost + "/api_v2.0/api/environments/YOUR_CLIENT_KEY/features/update_config?parse-data=true"
        )
    }

    /**
     * Uses the same three-attempt pattern and the same URL as getUpdateConfigV2, but calls
     * getVendorUpdateConfig so the response is read into the vendor model.
     */
    override suspend fun getVendorUpdateConfig(): DataWrapper<VendorFeatureFlagUpdateResponseModel>? {
        repeat(2) {
            apiV2Service.getVendorUpdateConfig(
                url = BaseHosts.featureFlagHost + "/api_v2.0/api/environments/YOUR_CLIENT_KEY/features/update_config?parse-data=true"
            ).also {
                if (it is DataWrapper.Success)
                    return it
            }
        }
        return apiV2Service.getVendorUpdateConfig(
            url = BaseHosts.featureFlagHost + "/api_v2.0/api/environments/YOUR_CLIENT_KEY/features/update_config?parse-data=true"
        )
    }

    override suspend fun getUserSettingNotificationV1(): DataWrapper<GetNotificationResponseModel>? {
        return apiV1Service.getUserSettingNotification()
    }

    /**
     * The request model goes straight to the service in a single call, with no retry.
     */
    override suspend fun putUserSettingNotificationV1(requestModel: PutNotificationRequestModel): DataWrapper<PutNotificationResponseModel>? {
        return apiV1Service.putUserSettingNotification(requestModel)
    }

    override suspend fun getNavigationsV1(): DataWrapper<GetNavigationsResponse>? {
        return apiV1Service.getNavigations()
    }
}
