/*
 * Declares Retrofit suspend endpoints for the notification service: a paged listing filtered by
 * tab, marking one or all notifications as read, and fetching the unread count. Every path is an
 * absolute URL, so Retrofit ignores any configured base URL for these calls. Each call returns the
 * raw Response, leaving HTTP status and body checks to the caller.
 */
package ir.bratera.bratera.announcements.data.remote.api

import ir.bratera.bratera.announcements.data.remote.model.GetAnnouncementsResponse
import ir.bratera.bratera.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import ir.bratera.bratera.announcements.data.remote.model.ReadAnnouncementResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AnnouncementsApiService {

    @GET("https://notification.shop.example/api_v1.0/user/notifications/")
    suspend fun getAnnouncements(
        @Query("tab") tabIdentifier: String,
        @Query("page_number") pageNumber: Int,
        @Query("page_size") pageSize: Int
    ): Response<GetAnnouncementsResponse>

    /**
     * The notificationId value is substituted into the {notification_id} path segment.
     */
    @POST("https://notification.shop.example/api_v1.0/user/notifications/read/{notification_id}")
    suspend fun readAnnouncement(@Path("notification_id") notificationId:String) : Response<ReadAnnouncementResponse>

    @GET("https://notification.shop.example/api_v1.0/user/notifications/un_read_count")
    suspend fun getUnreadAnnouncementsCount() : Response<GetUnreadAnnouncementsCountResponse>

    /**
     * Takes no arguments and reuses the single-read response type.
     */
    @POST("https://notification.shop.example/api_v1.0/user/notifications/read_all")
    suspend fun readAllAnnouncements():Response<ReadAnnouncementResponse>
}
