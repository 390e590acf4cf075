/*
 * Dagger Factory for FreeShippingDataSource. Each get() call takes a FreeShippingEndPoint from the
 * provider and passes it to newInstance, which builds a new data source. create wraps a provider
 * in a new factory.
 */
package ir.bratera.bratera.freeshipping.settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingDataSource_Factory implements Factory<FreeShippingDataSource> {
  private final Provider<FreeShippingEndPoint> endPointProvider;

  public FreeShippingDataSource_Factory(Provider<FreeShippingEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public FreeShippingDataSource get() {
    // The endpoint is fetched on every call, so its scope is set by the provider.
    return newInstance(endPointProvider.get());
  }

  public static FreeShippingDataSource_Factory create(
      Provider<FreeShippingEndPoint> endPointProvider) {
    return new FreeShippingDataSource_Factory(endPointProvider);
  }

  public static FreeShippingDataSource newInstance(FreeShippingEndPoint endPoint) {
    return new FreeShippingDataSource(endPoint);
  }
}
