/*
 * Supplies the automation network layer to the Hilt singleton graph. Retrofit generates both API
 * service interfaces from the shared Retrofit instance. The data source binding hands out the
 * injected implementation under its interface type.
 */
package com.bratera.api.automation.di

import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.automation.source.AutomationDataSourceImpl
import com.bratera.api.automation.v1.service.AutomationApiV1Service
import com.bratera.api.automation.v1_3.service.AutomationApiV13Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AutomationDIModule {
    @Reusable
    @Provides
    internal fun provideAutomationApiService(retrofit: Retrofit): AutomationApiV1Service {
        return retrofit.create(AutomationApiV1Service::class.java)
    }

    @Reusable
    @Provides
    internal fun provideAutomationApiV13Service(retrofit: Retrofit): AutomationApiV13Service {
        return retrofit.create(AutomationApiV13Service::class.java)
    }

    @Reusable
    @Provides
    internal fun provideAutomationDataSource(dataSourceImpl: AutomationDataSourceImpl): AutomationDataSource {
        return dataSourceImpl
    }

}
