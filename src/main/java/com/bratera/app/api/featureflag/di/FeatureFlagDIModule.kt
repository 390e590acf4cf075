/*
 * A Hilt module in the singleton component that provides the feature-flag layer: two service
 * proxies made from the shared Retrofit instance, and the data source interface bound to its
 * constructor-injected implementation. That implementation takes both services, so Dagger builds
 * them before it. @Reusable lets Dagger cache and share each provided object, but it does not
 * promise that only one exists.
 */
package com.bratera.app.api.featureflag.di

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSourceImpl
import com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service
import com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class FeatureFlagDIModule {

    @Provides
    @Reusable
    internal fun provideFeatureFlagV1Service(retrofit: Retrofit): FeatureFlagApiV1Service {
        // retrofit.create returns a dynamic proxy that turns each annotated method of the
        // interface into an HTTP call.
        return retrofit.create(FeatureFlagApiV1Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideFeatureFlagV2Service(retrofit: Retrofit): FeatureFlagApiV2Service {
        return retrofit.create(FeatureFlagApiV2Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideFeatureFlagDataSource(
        featureFlagApiDataSourceImpl: FeatureFlagApiDataSourceImpl
    ): FeatureFlagApiDataSource {
        return featureFlagApiDataSourceImpl
    }

}
