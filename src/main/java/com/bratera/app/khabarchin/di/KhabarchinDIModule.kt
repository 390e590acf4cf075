/*
 * Hilt module in the singleton component that builds the Retrofit service for the V1 API and binds
 * KhabarchinDataSourceImpl to the KhabarchinDataSource interface.
 */
package com.bratera.app.khabarchin.di

import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.source.KhabarchinDataSourceImpl
import com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class KhabarchinDIModule {
    @Provides
    @Reusable
    internal fun provideKhabarchinApiService(retrofit: Retrofit): KhabarchinApiV1Service {
        return retrofit.create(KhabarchinApiV1Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideKhabarchinRepository(repositoryImp: KhabarchinDataSourceImpl): KhabarchinDataSource {
        // Returns the injected implementation as it is, only exposing it under the interface type.
        return repositoryImp
    }
}
