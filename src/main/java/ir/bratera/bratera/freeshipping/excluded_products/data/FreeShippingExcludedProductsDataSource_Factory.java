/*
 * Builds FreeShippingExcludedProductsDataSource objects. On each get it takes a
 * FreeShippingExcludedProductsEndPoint from its Provider and passes it to the constructor.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingExcludedProductsDataSource_Factory implements Factory<FreeShippingExcludedProductsDataSource> {
  private final Provider<FreeShippingExcludedProductsEndPoint> endPointProvider;

  public FreeShippingExcludedProductsDataSource_Factory(
      Provider<FreeShippingExcludedProductsEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public FreeShippingExcludedProductsDataSource get() {
    return newInstance(endPointProvider.get());
  }

  public static FreeShippingExcludedProductsDataSource_Factory create(
      Provider<FreeShippingExcludedProductsEndPoint> endPointProvider) {
    return new FreeShippingExcludedProductsDataSource_Factory(endPointProvider);
  }

  /**
   * A static path that skips the provider, for callers that already hold an endpoint. get
   * delegates here, so both routes construct the data source the same way.
   */
  public static FreeShippingExcludedProductsDataSource newInstance(
      FreeShippingExcludedProductsEndPoint endPoint) {
    return new FreeShippingExcludedProductsDataSource(endPoint);
  }
}
