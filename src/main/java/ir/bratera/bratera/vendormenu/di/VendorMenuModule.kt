/*
 * Hilt bindings for the vendor menu feature, installed in the activity-retained component so each
 * scoped binding is shared while the activity survives configuration changes. The Retrofit
 * instance produces the endpoint, the endpoint feeds the data source, and requests for the
 * repository interface resolve to its implementation.
 */
package ir.bratera.bratera.vendormenu.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.vendormenu.data.VendorMenuEndpoint
import ir.bratera.bratera.vendormenu.data.datasource.VendorMenuDataSource
import ir.bratera.bratera.vendormenu.data.mapper.MenuItemMapper
import ir.bratera.bratera.vendormenu.data.repository.VendorMenuRepositoryImpl
import ir.bratera.bratera.vendormenu.domain.repository.VendorMenuRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object VendorMenuModule {

    @ActivityRetainedScoped
    @Provides
    fun provideDataSource(endpoint: VendorMenuEndpoint): VendorMenuDataSource {
        return VendorMenuDataSource(endpoint)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideEndpoint(retrofit: @JvmSuppressWildcards Retrofit): VendorMenuEndpoint {
        return retrofit.create(VendorMenuEndpoint::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideMenuItemMapper() = MenuItemMapper()

    @ActivityRetainedScoped
    @Provides
    fun provideVendorMenuRepositoryImpl(repositoryImpl: VendorMenuRepositoryImpl): VendorMenuRepository {
        return repositoryImpl
    }
}
