/*
 * Wires the free-shipping settings feature into Hilt's activity-retained component so that the
 * instances below live as long as the retained activity scope. The Retrofit instance from the
 * graph builds the endpoint. The endpoint feeds the data source. The mappers are created with no
 * arguments. The interface binding hands out the Hilt-built repository implementation. Every
 * provider is scoped, so consumers in the same scope share one instance of each object.
 */
package ir.bratera.bratera.freeshipping.settings.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductResponseDomainMapper
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingDataSource
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingEndPoint
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingRepositoryImpl
import ir.bratera.bratera.freeshipping.settings.domain.FreeShippingRepository
import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingFormRequestMapper
import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingInfoResponseDomainMapper
import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingExcludedProductDomainUIMapper
import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingInfoDomainUIMapper

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object FreeShippingModule {
    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(retrofit: Retrofit): FreeShippingEndPoint {
        // Retrofit generates the endpoint implementation from the interface's annotations, and a
        // Retrofit binding must exist elsewhere in the graph for this to compile.
        return retrofit.create(FreeShippingEndPoint::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(endPoint: FreeShippingEndPoint): FreeShippingDataSource {
        // Because the endpoint is scoped, the data source wraps the same endpoint instance that
        // any other consumer in this scope receives.
        return FreeShippingDataSource(endPoint)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideReadInfoMapper(): FreeShippingInfoResponseDomainMapper {
        // Each mapper provider builds its mapper once per scope and then reuses it for all later
        // injections.
        return FreeShippingInfoResponseDomainMapper()
    }

    @Provides
    @ActivityRetainedScoped
    fun provideExcludedProductMapper(): FreeShippingExcludedProductResponseDomainMapper {
        return FreeShippingExcludedProductResponseDomainMapper()
    }

    @Provides
    @ActivityRetainedScoped
    fun provideUpdateInfoMapper(): FreeShippingFormRequestMapper {
        return FreeShippingFormRequestMapper()
    }

    @Provides
    @ActivityRetainedScoped
    fun provideFreeShippingInfoDomainUIMapper(): FreeShippingInfoDomainUIMapper {
        return FreeShippingInfoDomainUIMapper()
    }

    @Provides
    @ActivityRetainedScoped
    fun provideExcludedProductsDomainUIMapper(): FreeShippingExcludedProductDomainUIMapper {
        return FreeShippingExcludedProductDomainUIMapper()
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(repositoryImpl: FreeShippingRepositoryImpl): FreeShippingRepository {
        return repositoryImpl
    }
}
