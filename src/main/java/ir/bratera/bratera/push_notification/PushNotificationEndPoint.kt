/*
 * Declares the two Retrofit calls that report a push as read or received; each returns a Boolean
 * Call that the caller must execute or enqueue.
 */
package ir.bratera.bratera.push_notification

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationEndPoint {
    /**
     * An absolute URL here overrides the Retrofit base URL.
     */
    @POST("https://automation.marketplace.example/api/api_v1.3/onesignal/read_notification")
    fun sendReadNotificationEvent(
        @Body body: SendReadNotificationEventRequestModel?
    ): Call<Boolean>

    @POST("https://automation.marketplace.example/api/api_v1.3/onesignal/received_notification")
    fun sendReceivedNotificationEvent(
        @Body request: SendReceivedNotificationEventRequestModel
    ): Call<Boolean>
}
