/*
 * Hilt module that creates the announcements Retrofit service and binds the repository interface
 * to AnnouncementsRepoImp. Both are scoped to the activity-retained component, so one instance is
 * shared for that component's lifetime.
 */
package ir.bratera.bratera.announcements.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.announcements.data.remote.api.AnnouncementsApiService
import ir.bratera.bratera.announcements.data.repo.AnnouncementsRepoImp
import ir.bratera.bratera.announcements.domain.repo.AnnouncementsRepo
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object AnnouncementsModule {
    @Provides
    @ActivityRetainedScoped
    fun provideApiService(
        retrofit: Retrofit,
    ): AnnouncementsApiService {
        // Retrofit generates the implementation from the interface's annotations, using the
        // Retrofit instance supplied by the dependency graph.
        return retrofit.create(AnnouncementsApiService::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(
        announcementsRepoImp: AnnouncementsRepoImp
    ): AnnouncementsRepo {
        // Returning the injected implementation binds it to the interface type.
        return announcementsRepoImp
    }
}
