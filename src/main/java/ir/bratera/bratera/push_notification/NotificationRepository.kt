/*
 * Stores a new push token and reports notification "opened" and "received" events to the
 * automation backend. Each event is sent only when the remote AutomationConfigs feature flag
 * parses into an AutomationConfig whose matching switch is on. A missing flag or malformed JSON
 * quietly sends nothing. The read event suspends the caller until the request is made. The
 * received event and the token registration are launched on the app-wide scope and return at once.
 */
package ir.bratera.bratera.push_notification

import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.automation.v1_3.model.NotificationOpenedRequestModel
import com.bratera.api.automation.v1_3.model.NotificationReceivedRequestModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException

import ir.bratera.bratera.App
import ir.bratera.bratera.common.utils.other.DateUtils
import ir.bratera.bratera.featureflags.data.model.feature_flag.AutomationConfig
import ir.bratera.bratera.featureflags.domain.FeatureFlagKeys
import ir.bratera.bratera.user.UserRepository
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector

import javax.inject.Inject

import kotlinx.coroutines.launch

class NotificationRepository @Inject constructor(
    private val dataSource: AutomationDataSource,
    private val featureFlagHelper: FeatureFlagHelper,
    private val userRepository: UserRepository,
    private val sharedPreferencesConnector: SharedPreferencesConnector,
) {


    /**
     * The token is saved under "firebaseToken" before the launch, so it is stored before
     * registration starts. Registration then runs asynchronously, and this method returns without
     * waiting for it.
     */
    fun saveNewFCMTokenAndRegisterUserToOneSignal(newToken: String) {
        sharedPreferencesConnector.writeString("firebaseToken", newToken)
        App.applicationScope.launch {
            userRepository.registerUserToOneSignal()
        }
    }

    /**
     * The caller's coroutine waits for the opened request itself, unlike
     * sendReceivedNotificationEvent, which fires and forgets.
     */
    suspend fun sendReadNotificationEvent(logId: String, pushLogType: String) {
        // The read time is captured when the method is called, before the flag lookup.
        val dateTime = DateUtils.getServerFormatTime()
        val request =
            NotificationOpenedRequestModel(id = logId, readAt = dateTime, pushLogType = pushLogType)

        // The flag's value is turned back into JSON with toString and parsed by Gson. A missing
        // flag, a null value, or a JsonSyntaxException all give null.
        val notificationConfigs: AutomationConfig? =
            featureFlagHelper.growthBookSDK.getFeature(FeatureFlagKeys.AutomationConfigs.stringValue)?.value?.let {
                try {
                    featureFlagHelper.gson.fromJson<AutomationConfig>(
                        it.toString(),
                        SendReadNotificationEventTypeToken().type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            }

        // With null config nothing is sent, so an absent flag turns reporting off.
        notificationConfigs?.let {
            if (notificationConfigs.onesignalReadNotification) {
                dataSource.sendNotificationOpenedV13(request)
            }
        }
    }

    fun sendReceivedNotificationEvent(logId: String, pushLogType: String) {
        val dateTime = DateUtils.getServerFormatTime()
        val request = NotificationReceivedRequestModel(id = logId, receivedAt = dateTime, pushLogType = pushLogType)


        val notificationConfigs: AutomationConfig? =
            featureFlagHelper.growthBookSDK.getFeature(FeatureFlagKeys.AutomationConfigs.stringValue)?.value?.let {
                try {
                    featureFlagHelper.gson.fromJson<AutomationConfig>(
                        it.toString(),
                        SendReceivedNotificationEventTypeToken().type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            }

        // Only onesignalReceivedNotification gates this event, and it is independent of the read
        // switch.
        notificationConfigs?.let {
            if (notificationConfigs.onesignalReceivedNotification) {
                // The request runs on the app-wide scope, so this method can be called from
                // non-suspending code.
                App.applicationScope.launch {
                    dataSource.sendNotificationReceivedV13(request)
                }
            }
        }
    }
}
