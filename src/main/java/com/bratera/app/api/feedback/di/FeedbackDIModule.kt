/*
 * Hilt module in the singleton component that builds the feedback Retrofit service from the shared
 * Retrofit instance and binds the data source interface to its injected implementation.
 */
package com.bratera.app.api.feedback.di

import com.bratera.app.api.feedback.source.FeedbackApiDataSource
import com.bratera.app.api.feedback.source.FeedbackApiDataSourceImpl
import com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class FeedbackDIModule {

    @Provides
    @Reusable
    internal fun provideFeedbackApiV1Service(retrofit: Retrofit): FeedbackApiV1Service {
        return retrofit.create(FeedbackApiV1Service::class.java)
    }

    /**
     * Hands back the injected implementation unchanged.
     */
    @Provides
    @Reusable
    internal fun provideFeedbackApiDataSource(dataSource: FeedbackApiDataSourceImpl): FeedbackApiDataSource {
        return dataSource
    }
}
