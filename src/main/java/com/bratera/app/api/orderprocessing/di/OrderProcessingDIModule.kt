/*
 * Hilt module in the singleton component that supplies the order-processing API service and binds
 * the data source interface to its injected implementation.
 */
package com.bratera.app.api.orderprocessing.di

import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class OrderProcessingDIModule {
    @Reusable
    @Provides
    internal fun provideOrderProcessingApiService(retrofit: Retrofit): OrderProcessingApiV1Service {
        // Builds the service proxy from the shared Retrofit instance; @Reusable lets Dagger cache
        // and reuse the result without promising a single instance.
        return retrofit.create(OrderProcessingApiV1Service::class.java)
    }

    @Reusable
    @Provides
    internal fun provideOrderProcessingApiDataSource(orderProcessingApiDataSourceImpl: OrderProcessingApiDataSourceImpl): OrderProcessingApiDataSource {
        return orderProcessingApiDataSourceImpl
    }

}
