/*
 * Hilt bindings that build the shelf-selection chain: the Retrofit endpoint feeds the data source,
 * and the injected repository implementation is exposed under its interface. All three are scoped
 * to the activity-retained component, so one instance of each is shared within that scope and kept
 * across configuration changes.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.datasource.SelectShelfDataSource
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote.SelectShelfEndpoint
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.repository.SelectShelfRepositoryImpl
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.domain.repository.SelectShelfRepository

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object SelectShelfModule {

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(endPoint: SelectShelfEndpoint): SelectShelfDataSource {
        return SelectShelfDataSource(endPoint)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(retrofit: Retrofit): SelectShelfEndpoint {
        // Retrofit generates the endpoint implementation from the interface's annotations.
        return retrofit.create(SelectShelfEndpoint::class.java)
    }

    /**
     * Binds the repository interface to the implementation that Hilt constructs through its
     * injected constructor.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideRepository(repositoryImpl: SelectShelfRepositoryImpl): SelectShelfRepository {
        return repositoryImpl
    }
}
