/*
 * This Hilt module wires the product search feature into the activity-retained component, so each
 * provided object is built once and shared while that component lives. Retrofit builds the
 * endpoint, the endpoint goes into the data source, and the repository interface is bound to its
 * implementation. The two mappers are created directly.
 */
package ir.bratera.bratera.product_search_component.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.product_search_component.data.ComponentProductSearchDataSource
import ir.bratera.bratera.product_search_component.data.ComponentProductSearchEndPoint
import ir.bratera.bratera.product_search_component.data.ComponentProductSearchRepositoryImpl
import ir.bratera.bratera.product_search_component.domain.ComponentProductSearchRepository
import ir.bratera.bratera.product_search_component.domain.mapper.ComponentProductSearchProductListResponseDomainMapper
import ir.bratera.bratera.product_search_component.presentation.mapper.ComponentProductSearchProductDomainUIMapper
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
object ComponentSearchProductDIModule {

    /**
     * Dagger gets the endpoint argument from provideEndpoint below; the order of declarations here
     * does not matter.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideDataSource(endPoint: ComponentProductSearchEndPoint): ComponentProductSearchDataSource =
        ComponentProductSearchDataSource(endPoint)

    /**
     * Retrofit generates the endpoint from the interface's annotations. The Retrofit instance is
     * not provided in this module, so another installed module must supply it.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideEndpoint(retrofit: Retrofit): ComponentProductSearchEndPoint =
        retrofit.create(ComponentProductSearchEndPoint::class.java)

    /**
     * The mapper takes no dependencies, so it is created with its no-argument constructor.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideProductListDomainMainMapper(): ComponentProductSearchProductListResponseDomainMapper =
        ComponentProductSearchProductListResponseDomainMapper()

    /**
     * This returns the implementation as the interface. Dagger builds
     * ComponentProductSearchRepositoryImpl itself, so that class needs an injectable constructor.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideRepository(repositoryImpl: ComponentProductSearchRepositoryImpl): ComponentProductSearchRepository =
        repositoryImpl

    /**
     * Like the domain mapper, this UI mapper is created with no arguments.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideUIMapper(): ComponentProductSearchProductDomainUIMapper =
        ComponentProductSearchProductDomainUIMapper()
}
