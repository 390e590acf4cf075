/*
 * Hilt module that wires the shelf data layer into the activity-retained component. Retrofit
 * generates the endpoint, the endpoints feed the data source, and the repository implementation is
 * bound to its interface. Each provided object is created once per retained activity scope, so it
 * outlives configuration changes.
 */
package ir.bratera.bratera.shelf.shelf_list_new.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.shelf.shelf_list_new.data.datasource.ShelfDataSource
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.ShelfEndpoint
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl
import ir.bratera.bratera.shelf.shelf_list_new.domain.repository.ShelfRepository
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
object ShelfModule {

    /**
     * Hands back the injected implementation under the interface type, so callers depend only on
     * ShelfRepository.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideRepository(repositoryImpl: ShelfRepositoryImpl): ShelfRepository {
        return repositoryImpl
    }


    /**
     * ShelfProductEndPoint is not built in this module, so Dagger must find a binding for it
     * elsewhere in the graph.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(endPoint: ShelfEndpoint, productEndPoint: ShelfProductEndPoint): ShelfDataSource {
        return ShelfDataSource(endPoint, productEndPoint)
    }

    /**
     * Generates the endpoint implementation from the shared Retrofit instance.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(retrofit: Retrofit): ShelfEndpoint =
        retrofit.create(ShelfEndpoint::class.java)


}
