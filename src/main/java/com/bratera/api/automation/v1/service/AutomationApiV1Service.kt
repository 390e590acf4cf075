/*
 * Describes the v1 automation endpoints for Retrofit, which generates the implementation. Each
 * method defaults its @Url to BaseHosts.automationHost plus a fixed path. The three product
 * reminder calls share one path and are told apart only by GET, POST and DELETE.
 */
package com.bratera.api.automation.v1.service

import com.bratera.api.automation.v1.service.model.CheckFcmStatusResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AutomationApiV1Service {
    @GET
    suspend fun getProductReminding(
        @Url url: String = BaseHosts.automationHost + "/api/api_v1.0/trigger/product_reminders",
        @Query("product_id") id: String,
    ): DataWrapper<Boolean>

    @POST
    suspend fun setProductReminding(
        @Body idMap: HashMap<String, String>,
        @Url url: String = BaseHosts.automationHost + "/api/api_v1.0/trigger/product_reminders",
    ): DataWrapper<Boolean>

    @HTTP(
        method = "DELETE", hasBody = true
    )
    suspend fun removeProductReminding(
        @Url url: String = BaseHosts.automationHost + "/api/api_v1.0/trigger/product_reminders",
        @Body idMap: HashMap<String, String>,
    ): DataWrapper<Boolean>

    @GET
    suspend fun checkFcmStatus(
        @Url url: String = BaseHosts.automationHost + "/api/api_v1.0/fcm/status",
        @Query("identifier") identifier: String,
    ): DataWrapper<CheckFcmStatusResponseModel>

}
