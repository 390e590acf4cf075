/*
 * Builds ShippingMethodFetcher objects for the dependency graph. Each get() call takes an endpoint
 * from the supplied Provider and wraps it in a new fetcher.
 */
package ir.bratera.bratera.logistic.shipping_method.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShippingMethodFetcher_Factory implements Factory<ShippingMethodFetcher> {
  private final Provider<ShippingMethodEndpoint> endpointProvider;

  public ShippingMethodFetcher_Factory(Provider<ShippingMethodEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ShippingMethodFetcher get() {
    // The endpoint is pulled here, not in the constructor, so the provider's scoping decides
    // whether fetchers share one endpoint.
    return newInstance(endpointProvider.get());
  }

  public static ShippingMethodFetcher_Factory create(
      Provider<ShippingMethodEndpoint> endpointProvider) {
    return new ShippingMethodFetcher_Factory(endpointProvider);
  }

  public static ShippingMethodFetcher newInstance(ShippingMethodEndpoint endpoint) {
    return new ShippingMethodFetcher(endpoint);
  }
}
