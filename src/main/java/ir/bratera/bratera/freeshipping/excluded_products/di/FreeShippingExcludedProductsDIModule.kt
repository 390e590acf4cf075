/*
 * Wires the excluded-products feature into Hilt. Every binding lives in the activity-retained
 * component and is scoped to it, so each scope shares one instance of each binding, and that
 * instance survives configuration changes. The chain runs from the app's Retrofit to the endpoint
 * proxy, then into the data source and on to the repository interface. The domain and UI mappers
 * are built on their own.
 */
package ir.bratera.bratera.freeshipping.excluded_products.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.freeshipping.excluded_products.data.FreeShippingExcludedProductsDataSource
import ir.bratera.bratera.freeshipping.excluded_products.data.FreeShippingExcludedProductsEndPoint
import ir.bratera.bratera.freeshipping.excluded_products.data.FreeShippingExcludedProductsRepositoryImpl
import ir.bratera.bratera.freeshipping.excluded_products.domain.FreeShippingExcludedProductsRepository
import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductListResponseDomainMapper
import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingProductResponseDomainMapper
import ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper.FreeShippingProductDomainHomeCityUIMapper
import ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper.FreeShippingProductDomainIranUIMapper
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object FreeShippingExcludedProductsDIModule {
    /**
     * Needs a Retrofit binding elsewhere in the graph; create returns a proxy that turns the
     * endpoint interface's annotated methods into HTTP calls.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(
        retrofit: Retrofit
    ): FreeShippingExcludedProductsEndPoint = retrofit.create(FreeShippingExcludedProductsEndPoint::class.java)

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(
        endPoint: FreeShippingExcludedProductsEndPoint
    ): FreeShippingExcludedProductsDataSource = FreeShippingExcludedProductsDataSource(endPoint)

    /**
     * Exposes the implementation under the repository interface; Hilt must construct the
     * implementation itself, so it needs an injectable constructor.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideRepository(
        repositoryImpl: FreeShippingExcludedProductsRepositoryImpl
    ): FreeShippingExcludedProductsRepository = repositoryImpl

    /**
     * The mappers take no dependencies and are plain constructor calls; because of the scoping,
     * every consumer in the same retained scope receives the same instance.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideDomainMainMapper(): FreeShippingProductResponseDomainMapper =
        FreeShippingProductResponseDomainMapper()

    @Provides
    @ActivityRetainedScoped
    fun provideDomainExcludedMapper(): FreeShippingExcludedProductListResponseDomainMapper =
        FreeShippingExcludedProductListResponseDomainMapper()

    @Provides
    @ActivityRetainedScoped
    fun provideHomeCityUIMapper(): FreeShippingProductDomainHomeCityUIMapper =
        FreeShippingProductDomainHomeCityUIMapper()

    @Provides
    @ActivityRetainedScoped
    fun provideIranUIMapper(): FreeShippingProductDomainIranUIMapper =
        FreeShippingProductDomainIranUIMapper()
}
