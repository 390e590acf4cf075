/*
 * Registers Hilt bindings for the announcements settings feature in the activity-retained
 * component, creating the API service from the shared Retrofit and scoping both bindings so one
 * instance is reused for as long as that component lives.
 */
package ir.bratera.bratera.announcementssettings.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.announcementssettings.data.remote.api.AnnouncementsSettingsApiService
import ir.bratera.bratera.announcementssettings.data.repo.AnnouncementsSettingsRepoImp
import ir.bratera.bratera.announcementssettings.domain.repo.AnnouncementsSettingsRepo
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object AnnouncementsSettingsModule {
    @Provides
    @ActivityRetainedScoped
    fun provideApiService(retrofit: Retrofit): AnnouncementsSettingsApiService =
        retrofit.create(AnnouncementsSettingsApiService::class.java)


    @Provides
    @ActivityRetainedScoped
    fun provideRepository(announcementsSettingsRepoImp: AnnouncementsSettingsRepoImp): AnnouncementsSettingsRepo =
        announcementsSettingsRepoImp
}
