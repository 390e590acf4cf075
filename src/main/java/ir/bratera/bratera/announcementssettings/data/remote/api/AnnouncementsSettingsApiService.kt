/*
 * Declares the Retrofit endpoints that read and update the user's notification settings. Both are
 * suspend functions that return the raw Response, so callers check the status and body themselves.
 */
package ir.bratera.bratera.announcementssettings.data.remote.api

import ir.bratera.bratera.announcementssettings.data.remote.model.GetAnnouncementsSettingsResponseModel
import ir.bratera.bratera.announcementssettings.data.remote.model.SetAnnouncementsSettingsItemRequestModel
import ir.bratera.bratera.announcementssettings.data.remote.model.SetAnnouncementsSettingsItemResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Announcements Settings Api Service
 */
interface AnnouncementsSettingsApiService {
    /**
     * An absolute URL here replaces the Retrofit base URL, so this call goes to its own host.
     */
    @GET("https://feature-flag.marketplace.example/api_v1.0/user-settings/notifications")
    suspend fun getAnnouncementsSettings(): Response<GetAnnouncementsSettingsResponseModel>

    /**
     * This uses the same address as the GET, and only the HTTP method separates reading from
     * writing.
     */
    @PUT("https://feature-flag.marketplace.example/api_v1.0/user-settings/notifications")
    suspend fun setAnnouncementsSettingsItem(
        @Body param: SetAnnouncementsSettingsItemRequestModel
    ): Response<SetAnnouncementsSettingsItemResponseModel>
}
