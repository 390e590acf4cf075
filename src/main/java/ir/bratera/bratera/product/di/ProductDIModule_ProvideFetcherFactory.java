/*
 * A Dagger factory for ProductFetcher. It takes a ProductEndPoint from its provider and passes it
 * to ProductDIModule.INSTANCE.provideFetcher. This links the endpoint factory above to the
 * repository factory below.
 */
package ir.bratera.bratera.product.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product.data.ProductEndPoint;
import ir.bratera.bratera.product.data.dataSource.ProductFetcher;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDIModule_ProvideFetcherFactory implements Factory<ProductFetcher> {
  private final Provider<ProductEndPoint> endPointProvider;

  public ProductDIModule_ProvideFetcherFactory(Provider<ProductEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ProductFetcher get() {
    // The endpoint is resolved through its provider on every call, so the endpoint factory runs
    // each time unless that provider caches.
    return provideFetcher(endPointProvider.get());
  }

  public static ProductDIModule_ProvideFetcherFactory create(
      Provider<ProductEndPoint> endPointProvider) {
    return new ProductDIModule_ProvideFetcherFactory(endPointProvider);
  }

  public static ProductFetcher provideFetcher(ProductEndPoint endPoint) {
    // Rejects a null fetcher from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductDIModule.INSTANCE.provideFetcher(endPoint));
  }
}
