/*
 * Hilt module in the singleton component that creates AuthApiV1Service from the injected Retrofit
 * and exposes AuthApiDataSourceImpl under the AuthApiDatasource interface.
 */
package com.bratera.app.api.auth.di

import com.bratera.app.api.auth.source.AuthApiDataSourceImpl
import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.api.auth.v1.service.AuthApiV1Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AuthDIModule {
    @Provides
    @Singleton
    internal fun provideRegistrationApiV1Service(retrofit: Retrofit): AuthApiV1Service =
        retrofit.create(AuthApiV1Service::class.java)

    @Provides
    @Singleton
    internal fun provideRegistrationApiDataSource(dataSource: AuthApiDataSourceImpl): AuthApiDatasource =
        dataSource
}
