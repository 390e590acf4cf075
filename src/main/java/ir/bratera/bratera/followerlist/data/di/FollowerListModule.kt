/*
 * Hilt bindings for the follower list feature. They map the data source and repository interfaces
 * to their injected implementations and build the API service from a shared Retrofit instance.
 * Each binding is activity-retained scoped, so one instance is kept across configuration changes
 * of the activity.
 */
package ir.bratera.bratera.followerlist.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.followerlist.data.remote.FollowerListApiService
import ir.bratera.bratera.followerlist.data.repository.FollowerListRepository
import ir.bratera.bratera.followerlist.data.repository.FollowerListRepositoryImpl
import ir.bratera.bratera.followerlist.data.source.FollowerListDataSource
import ir.bratera.bratera.followerlist.data.source.FollowerListDataSourceImp
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
object FollowerListModule {
    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(
        apiHelper: FollowerListDataSourceImp
    ): FollowerListDataSource = apiHelper

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(
        repository: FollowerListRepositoryImpl
    ): FollowerListRepository = repository

    @Provides
    @ActivityRetainedScoped
    fun provideRetrofitService(retrofit: Retrofit): FollowerListApiService {
        // Retrofit generates the implementation from the interface annotations, so a Retrofit
        // binding must exist in the graph.
        return retrofit.create(FollowerListApiService::class.java)
    }
}
