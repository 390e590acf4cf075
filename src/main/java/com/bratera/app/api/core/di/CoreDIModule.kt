/*
 * Hilt module installed in the singleton component. It turns the shared Retrofit instance into the
 * three versioned core API services and binds CoreApiDataSource to CoreApiDataSourceImpl.
 * @Reusable lets Dagger cache and reuse these objects but does not promise that only one exists.
 */
package com.bratera.app.api.core.di

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.source.CoreApiDataSourceImpl
import com.bratera.app.api.core.v1.service.CoreApiV1Service
import com.bratera.app.api.core.v2.service.CoreApiV2Service
import com.bratera.app.api.core.v3.service.CoreApiV3Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CoreDIModule {

    /**
     * retrofit.create builds a proxy for the interface. Its base URL, client and converters all
     * come from the Retrofit object injected here.
     */
    @Provides
    @Reusable
    internal fun provideCoreApiV1Service(retrofit: Retrofit): CoreApiV1Service {
        return retrofit.create(CoreApiV1Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideCoreApiV2Service(retrofit: Retrofit): CoreApiV2Service {
        return retrofit.create(CoreApiV2Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideCoreApiV3Service(retrofit: Retrofit): CoreApiV3Service {
        return retrofit.create(CoreApiV3Service::class.java)
    }


    /**
     * Returns the Hilt-built impl typed as the interface. The impl receives its three services
     * from the providers above.
     */
    @Provides
    @Reusable
    internal fun provideCoreApiDataSource(dataSource: CoreApiDataSourceImpl): CoreApiDataSource {
        return dataSource
    }
}
