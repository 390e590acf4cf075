/*
 * Builds the product repository from the product DI module's own providers and supplies a sample
 * product for the edit tests. Retrofit points at the given MockWebServer. The data source reads
 * flags from the Robolectric application's "feature_flags" preferences, so the application must
 * already be running when productRepository is called.
 */
package ir.bratera.bratera.product

import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import ir.bratera.bratera.product.di.ProductDIModule
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.model.ProductModel
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import testing.localRetrofit

/** The product repository as the product module builds it; ProductEndPoint names absolute hosts, all sent to [server]. */
fun productRepository(server: MockWebServer) = ProductDIModule.provideRepository(
    ProductDIModule.provideFetcher(ProductDIModule.provideEndpoint(server.localRetrofit())),
    ProductDIModule.provideDataSource(
        FeatureFlagsSharedPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("feature_flags", 0))
    ),
    ProductDIModule.provideMapper()
)

/**
 * price is the regular price and discountedPrice the lower one; ProductEditTest expects them sent
 * as primary_price 100000 and price 80000, with category_id 12.
 */
fun mug() = ProductModel(
    name = "Mug", description = "Glazed", category = ProductCategoryRepoModel(id = "12"),
    price = 100_000, discountedPrice = 80_000, quantity = 5, preparationTime = 2
)
