/*
 * Supplies FreeShippingExcludedProductsDataSource by calling provideDataSource on the
 * FreeShippingExcludedProductsDIModule singleton, with an endpoint taken from a Provider. Unlike
 * the constructor-based factory for the same type, it goes through the module method, so that
 * method decides what is returned.
 */
package ir.bratera.bratera.freeshipping.excluded_products.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.excluded_products.data.FreeShippingExcludedProductsDataSource;
import ir.bratera.bratera.freeshipping.excluded_products.data.FreeShippingExcludedProductsEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingExcludedProductsDIModule_ProvideDataSourceFactory implements Factory<FreeShippingExcludedProductsDataSource> {
  private final Provider<FreeShippingExcludedProductsEndPoint> endPointProvider;

  public FreeShippingExcludedProductsDIModule_ProvideDataSourceFactory(
      Provider<FreeShippingExcludedProductsEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public FreeShippingExcludedProductsDataSource get() {
    // The endpoint is fetched anew on every get, and no data source is cached by this factory.
    return provideDataSource(endPointProvider.get());
  }

  public static FreeShippingExcludedProductsDIModule_ProvideDataSourceFactory create(
      Provider<FreeShippingExcludedProductsEndPoint> endPointProvider) {
    return new FreeShippingExcludedProductsDIModule_ProvideDataSourceFactory(endPointProvider);
  }

  public static FreeShippingExcludedProductsDataSource provideDataSource(
      FreeShippingExcludedProductsEndPoint endPoint) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException instead of letting null pass into the dependency graph.
    return Preconditions.checkNotNullFromProvides(FreeShippingExcludedProductsDIModule.INSTANCE.provideDataSource(endPoint));
  }
}
