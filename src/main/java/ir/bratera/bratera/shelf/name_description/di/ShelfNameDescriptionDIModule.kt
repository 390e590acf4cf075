/*
 * Hilt module in the activity-retained component that supplies the shelf name and description
 * feature's endpoint, data source, repository and both mappers, one instance of each per retained
 * scope. The endpoint is created from the injected Retrofit and passed into the data source.
 */
package ir.bratera.bratera.shelf.name_description.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import ir.bratera.bratera.shelf.name_description.data.ShelfNameDescriptionDataSource
import ir.bratera.bratera.shelf.name_description.data.ShelfNameDescriptionRepositoryImpl
import ir.bratera.bratera.shelf.name_description.domain.ShelfNameDescriptionRepository
import ir.bratera.bratera.shelf.name_description.domain.mapper.ShelfResponseDomainMapper
import ir.bratera.bratera.shelf.name_description.presentation.mapper.ShelfDomainUIMapper
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ShelfNameDescriptionDIModule {

    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(retrofit: Retrofit): ShelfEndpoint {
        return retrofit.create(ShelfEndpoint::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(endPoint: ShelfEndpoint): ShelfNameDescriptionDataSource {
        // Built by hand from the scoped endpoint, so the data source and any other consumer share
        // the same Retrofit-created endpoint instance.
        return ShelfNameDescriptionDataSource(endPoint)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(repositoryImpl: ShelfNameDescriptionRepositoryImpl): ShelfNameDescriptionRepository {
        // Binds the interface to the implementation Hilt supplies, returning it unchanged so
        // callers depend only on the domain interface.
        return repositoryImpl
    }

    @Provides
    @ActivityRetainedScoped
    fun provideUIMapper(): ShelfDomainUIMapper {
        return ShelfDomainUIMapper()
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDomainMapper(): ShelfResponseDomainMapper {
        return ShelfResponseDomainMapper()
    }

}
