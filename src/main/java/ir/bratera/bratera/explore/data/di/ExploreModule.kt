/*
 * Hilt bindings for the explore data layer, scoped to the activity-retained component so one
 * instance of each is shared while that component lives. The Retrofit service is built from an
 * injected Retrofit instance. The data source and repository interfaces are bound to their
 * constructor-injected implementations, forming the chain service, then data source, then
 * repository.
 */
package ir.bratera.bratera.explore.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import ir.bratera.bratera.explore.data.remote.ExploreRetrofitService
import ir.bratera.bratera.explore.data.repository.ExploreRepository
import ir.bratera.bratera.explore.data.repository.ExploreRepositoryImpl
import ir.bratera.bratera.explore.data.source.ExploreRemoteDataSource
import ir.bratera.bratera.explore.data.source.ExploreRemoteDataSourceImp

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ExploreModule {


    @Provides
    @ActivityRetainedScoped
    fun provideRetrofitService(retrofit: Retrofit): ExploreRetrofitService =
        retrofit.create(ExploreRetrofitService::class.java)


    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(apiHelper: ExploreRemoteDataSourceImp): ExploreRemoteDataSource = apiHelper


    @Provides
    @ActivityRetainedScoped
    fun provideExploreRepository(exploreRepository: ExploreRepositoryImpl): ExploreRepository =
        exploreRepository


}
