/*
 * Builds ProductFetcher instances for Dagger from a ProductEndPoint provider: get resolves the
 * endpoint on each call and passes it to newInstance, which calls the constructor, so each get
 * yields a new fetcher.
 */
package ir.bratera.bratera.product.data.dataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.product.data.ProductEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductFetcher_Factory implements Factory<ProductFetcher> {
  private final Provider<ProductEndPoint> endPointProvider;

  public ProductFetcher_Factory(Provider<ProductEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ProductFetcher get() {
    return newInstance(endPointProvider.get());
  }

  public static ProductFetcher_Factory create(Provider<ProductEndPoint> endPointProvider) {
    return new ProductFetcher_Factory(endPointProvider);
  }

  /**
   * Usable directly when an endpoint is already at hand, skipping the provider.
   */
  public static ProductFetcher newInstance(ProductEndPoint endPoint) {
    return new ProductFetcher(endPoint);
  }
}
