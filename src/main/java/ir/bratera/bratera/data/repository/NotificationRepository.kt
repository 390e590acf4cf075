package ir.bratera.bratera.data.repository

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.push_notification.ReceivedNotification
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationRepository {
    /**
     * The call is enqueued asynchronously, and neither the response nor a failure is passed back
     * to the caller.
     */
    fun sendReceivedNotification(body: ReceivedNotification) {
        val endPoint = RetrofitBuilder.notificationEndpoint.sendReceivedNotification(body)
        endPoint.enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {




            }
            override fun onFailure(call: Call<Boolean?>, t: Throwable) {



            }
        })
    }
}
