/*
 * Registers the report API bindings in the application-wide Hilt component. Retrofit builds the
 * ReportApiV1Service, the injector supplies it to ReportApiDataSourceImpl's constructor, and that
 * instance is exposed as ReportApiDataSource.
 */
package com.bratera.app.api.report.di

import com.bratera.app.api.report.source.ReportApiDataSource
import com.bratera.app.api.report.source.ReportApiDataSourceImpl
import com.bratera.app.api.report.v1.service.ReportApiV1Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ReportDIModule {
    @Provides
    @Reusable
    internal fun provideReportApiService(retrofit: Retrofit): ReportApiV1Service {
        return retrofit.create(ReportApiV1Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideReportApiDataSource(dataSource: ReportApiDataSourceImpl): ReportApiDataSource {
        return dataSource
    }
}
