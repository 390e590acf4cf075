/*
 * Talks to the notification backend: it reports that a push notification was received, fetches
 * recent unread notifications and marks one as read. Results come back through LiveData holding a
 * DataWrapper with either data or an exception. Marking as read asks the session repository for an
 * access token first, and falls back to no token when there is no session.
 */
package ir.bratera.bratera.data.repository

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.bratera.data.model.entity.Notification
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.push_notification.ReceivedNotification
import ir.bratera.bratera.push_notification.SendReceivedNotificationEventRequestModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationRepository() {
    private var webApi: WebApi = WebApi.getInstance()
    /**
     * Stays null when the no-argument constructor is used, which makes readNotification send no
     * token.
     */
    private var sessionRepository: UserSessionRepository? = null

    /** The older screens build it from the web API and the session repository. */
    constructor(webApi: WebApi, sessionRepository: UserSessionRepository) : this() {
        this.webApi = webApi
        this.sessionRepository = sessionRepository
    }

    fun sendReceivedNotification(body: ReceivedNotification) {
        // The Gson round trip copies the received notification into the request model by matching
        // JSON field names.
        val endPoint = RetrofitBuilder.notificationEndpoint.sendReceivedNotificationEvent(
            Gson().run { fromJson(toJson(body), SendReceivedNotificationEventRequestModel::class.java) })
        // Both outcomes are ignored, so the caller never learns whether the report reached the
        // server.
        endPoint.enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {




            }
            override fun onFailure(call: Call<Boolean?>, t: Throwable) {



            }
        })
    }

    /** The latest unread notifications; "link", "deepLink" and "notice" carry their url or text in data. */
    fun getRecentUnreadNotifications(@Suppress("UNUSED_PARAMETER") uri: String): LiveData<DataWrapper<List<Notification>>> {
        val result = MutableLiveData<DataWrapper<List<Notification>>>()
        // Asks for RECENT_LIMIT items from offset 0 and then drops the read ones, so the result
        // can hold fewer than five, or none.
        webApi.getNotifications(RECENT_LIMIT, 0, ResponseListener { answer ->
            result.postValue(DataWrapper(answer.exception, answer.data?.let { data ->
                data.result?.notifications.orEmpty().filter { it.readAt == null }.map {
                    // The metadata becomes a small JSON string: "url" takes deepLink when present
                    // and otherwise link, and "text" is added only when present, so a notice with
                    // only a link yields {"url": that link}.
                    val body = JsonObject()
                    it.metaData?.run {
                        (deepLink ?: link)?.let { url -> body.addProperty("url", url) }
                        text?.let { text -> body.addProperty("text", text) }
                    }
                    Notification(it.id, it.title, it.message, it.type, body.toString(), it.createdAt)
                }
            }))
        })
        return result
    }

    fun readNotification(notificationId: String, @Suppress("UNUSED_PARAMETER") uri: String): LiveData<DataWrapper<Void>> {
        val result = MutableLiveData<DataWrapper<Void>>()
        // Only the exception is passed on, and the data is always null.
        val listener = ResponseListener<Boolean> { result.postValue(DataWrapper(it.exception, null)) }
        // With a session the call carries its access token; a failed session lookup or a missing
        // session repository sends the request with a null token.
        sessionRepository?.getSession(object : UserSessionRepository.Listener {
            override fun onSuccess(userSession: ir.bratera.bratera.data.model.entity.UserSession) =
                webApi.readNotification(userSession.accessToken, notificationId, listener)

            override fun onFailure() = webApi.readNotification(null, notificationId, listener)
        }) ?: webApi.readNotification(null, notificationId, listener)
        return result
    }

    private companion object {
        /**
         * The number of notifications requested per fetch, before unread filtering.
         */
        const val RECENT_LIMIT = 5
    }
}
