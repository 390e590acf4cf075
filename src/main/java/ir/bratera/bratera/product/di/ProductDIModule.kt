/*
 * Hilt module that builds the product data layer inside the activity-retained component, so each
 * provided object is created once and shared while that scope lives. Two chains meet in the
 * repository: Retrofit creates the endpoint, which feeds the fetcher, while the feature-flag
 * shared preferences back the local data source. The fetcher, the local data source and a
 * stateless mapper are then passed to the repository.
 */
package ir.bratera.bratera.product.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import ir.bratera.bratera.product.data.ProductEndPoint
import ir.bratera.bratera.product.data.dataSource.ProductFetcher
import ir.bratera.bratera.product.data.dataSource.ProductLocalDataSource
import ir.bratera.bratera.product.data.mapper.ProductMapper
import ir.bratera.bratera.product.data.repository.ProductRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ProductDIModule {
    @ActivityRetainedScoped
    @Provides
    fun provideDataSource(sharedPrefs: FeatureFlagsSharedPreferences): ProductLocalDataSource {
        return ProductLocalDataSource(sharedPrefs)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideEndpoint(retrofit: Retrofit): ProductEndPoint {
        // Retrofit generates the implementation of the endpoint interface from its annotations,
        // using the injected instance's configuration.
        return retrofit.create(ProductEndPoint::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideFetcher(endPoint: ProductEndPoint): ProductFetcher {
        return ProductFetcher(endPoint)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideMapper(): ProductMapper {
        return ProductMapper()
    }

    /**
     * Hilt resolves the three arguments from the providers above, so the repository gets the same
     * scoped instances.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideRepository(
        productFetcher: ProductFetcher,
        localDataSource: ProductLocalDataSource,
        mapper: ProductMapper
    ): ProductRepository {
        return ProductRepository(productFetcher, localDataSource, mapper)
    }
}
