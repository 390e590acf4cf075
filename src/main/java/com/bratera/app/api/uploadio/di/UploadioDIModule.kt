/*
 * Hilt bindings in the singleton component that create the upload service from the Retrofit
 * instance qualified by @NoCallTimeout and expose UploadioApiDataSourceImpl as
 * UploadioApiDataSource.
 */
package com.bratera.app.api.uploadio.di

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.source.UploadioApiDataSourceImpl
import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service
import com.bratera.app.network.di.NoCallTimeout
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class UploadioDIModule {

    @Provides
    @Reusable
    internal fun provideUploadioApiV1Service(
        @NoCallTimeout
        retrofit: Retrofit
    ): UploadioApiV1Service {
        return retrofit.create(UploadioApiV1Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideUploadioApiDataSource(dataSource: UploadioApiDataSourceImpl): UploadioApiDataSource {
        return dataSource
    }
}
