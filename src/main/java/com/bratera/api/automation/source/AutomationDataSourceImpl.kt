/*
 * Implements the automation data source by forwarding each call unchanged to one of two Retrofit
 * services: v1 for product reminders and FCM status, and v1.3 for OneSignal and notification
 * events. No state is kept besides the two injected services. No mapping, caching or error
 * handling happens here, so any exception thrown by a service call reaches the caller.
 */
package com.bratera.api.automation.source

import com.bratera.api.automation.v1.service.AutomationApiV1Service
import com.bratera.api.automation.v1.service.model.CheckFcmStatusResponseModel
import com.bratera.api.automation.v1_3.model.NotificationOpenedRequestModel
import com.bratera.api.automation.v1_3.model.NotificationReceivedRequestModel
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.api.automation.v1_3.model.UnRegisterUserToOneSignalRequestModel
import com.bratera.api.automation.v1_3.service.AutomationApiV13Service
import com.bratera.app.common.DataWrapper
import java.util.HashMap
import javax.inject.Inject

class AutomationDataSourceImpl @Inject constructor(
    private val apiV1Service: AutomationApiV1Service,
    private val apiV13Service: AutomationApiV13Service,
): AutomationDataSource {
    /*
        APIs v1
    */
    override suspend fun getProductRemindingV1(productId: String): DataWrapper<Boolean>? {
        // Only the id is passed, so the service's default url, the automation host plus the
        // reminders path, is used.
        return apiV1Service.getProductReminding(id = productId)
    }

    override suspend fun setProductRemindingV1(idMap: HashMap<String, String>): DataWrapper<Boolean>? {
        // Set and remove take the same map and hit the same path. Only the HTTP method differs:
        // POST here and DELETE in removeProductRemindingV1.
        return apiV1Service.setProductReminding(idMap = idMap)
    }

    override suspend fun removeProductRemindingV1(idMap: HashMap<String, String>): DataWrapper<Boolean>? {
        return apiV1Service.removeProductReminding(idMap = idMap)
    }

    override suspend fun checkFcmStatus(identifier: String): DataWrapper<CheckFcmStatusResponseModel>? {
        return apiV1Service.checkFcmStatus(identifier = identifier)
    }

    /*
         APIs v1.3
     */

    override suspend fun registerUserToOneSignalV13(request: RegisterUserToOneSignalRequestModel): DataWrapper<Boolean>? {
        return apiV13Service.registerUserToOneSignal(request = request)
    }

    override suspend fun unRegisterUserFromOneSignal(request: UnRegisterUserToOneSignalRequestModel): DataWrapper<Boolean>? {
        return apiV13Service.unRegisterUserFromOneSignal(request = request)
    }

    override suspend fun sendNotificationReceivedV13(request: NotificationReceivedRequestModel): DataWrapper<Boolean>? {
        return apiV13Service.sendNotificationReceived(request = request)
    }

    override suspend fun sendNotificationOpenedV13(request: NotificationOpenedRequestModel): DataWrapper<Boolean>? {
        return apiV13Service.sendNotificationOpened(request = request)
    }
}
