/*
 * A Hilt module that wires the add/edit shelf data sources, the shelf product endpoint and the
 * repository binding into the activity-retained component. Every provider is scoped there, so one
 * instance is shared while that component lives, across configuration changes. Both shelf data
 * sources receive a ShelfEndpoint supplied from outside this module. The ShelfProductEndpoint
 * built here from Retrofit feeds the add/remove products data source.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfAddEditRepositoryImpl
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfAddRemoveProductsOnShelfDataSource
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfCreateDataSource
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfEditBasicSpecificationsDataSource
import ir.bratera.bratera.shelf.add_edit_shelf_parent.domain.ShelfAddEditRepository
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ShelfAddEditParentDIModule {
    @ActivityRetainedScoped
    @Provides
    fun provideDataSource(endPoint: ShelfProductEndPoint): ShelfAddRemoveProductsOnShelfDataSource =
        ShelfAddRemoveProductsOnShelfDataSource(endPoint)

    @ActivityRetainedScoped
    @Provides
    fun provideShelfCreateDataSource(endPoint: ShelfEndpoint): ShelfCreateDataSource =
        ShelfCreateDataSource(endPoint)

    @ActivityRetainedScoped
    @Provides
    fun provideShelfEditDataSource(endPoint: ShelfEndpoint): ShelfEditBasicSpecificationsDataSource =
        ShelfEditBasicSpecificationsDataSource(endPoint)

    /**
     * Retrofit generates the endpoint implementation from its interface, and scoping reuses that
     * one instance instead of creating one per injection.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideEndpoint(retrofit: Retrofit): ShelfProductEndPoint =
        retrofit.create(ShelfProductEndPoint::class.java)

    /**
     * Exposes the injected implementation under the domain interface, so consumers depend only on
     * ShelfAddEditRepository.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideRepository(repositoryImpl: ShelfAddEditRepositoryImpl): ShelfAddEditRepository =
        repositoryImpl
}
