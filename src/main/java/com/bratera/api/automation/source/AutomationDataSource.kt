/*
 * Declares the contract through which callers reach the automation backend. On the v1 API it
 * covers product reminder queries and changes plus an FCM status lookup. On the v1.3 API it covers
 * OneSignal registration and notification received and opened reports. Every method suspends and
 * returns a nullable DataWrapper, so callers must handle a null result as well as the wrapped
 * value.
 */
package com.bratera.api.automation.source

import com.bratera.api.automation.v1.service.model.CheckFcmStatusResponseModel
import com.bratera.api.automation.v1_3.model.NotificationOpenedRequestModel
import com.bratera.api.automation.v1_3.model.NotificationReceivedRequestModel
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.api.automation.v1_3.model.UnRegisterUserToOneSignalRequestModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import java.util.HashMap

interface AutomationDataSource : DataSource {

    /*
       APIs v1
   */

    suspend fun getProductRemindingV1(productId: String): DataWrapper<Boolean>?

    suspend fun setProductRemindingV1(idMap: HashMap<String, String>): DataWrapper<Boolean>?

    suspend fun removeProductRemindingV1(idMap: HashMap<String, String>): DataWrapper<Boolean>?

    suspend fun checkFcmStatus(identifier: String): DataWrapper<CheckFcmStatusResponseModel>?

    /*
        APIs v1.3
    */

    suspend fun registerUserToOneSignalV13(request: RegisterUserToOneSignalRequestModel): DataWrapper<Boolean>?

    suspend fun unRegisterUserFromOneSignal(request: UnRegisterUserToOneSignalRequestModel): DataWrapper<Boolean>?

    suspend fun sendNotificationReceivedV13(request: NotificationReceivedRequestModel): DataWrapper<Boolean>?

    suspend fun sendNotificationOpenedV13(request: NotificationOpenedRequestModel): DataWrapper<Boolean>?


}
