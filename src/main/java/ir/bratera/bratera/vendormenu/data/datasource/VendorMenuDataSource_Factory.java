/*
 * Builds VendorMenuDataSource objects for the injection graph. get asks the endpoint provider for
 * a VendorMenuEndpoint on each call and hands it to newInstance, which calls the constructor, so
 * every call yields a new data source.
 */
package ir.bratera.bratera.vendormenu.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.vendormenu.data.VendorMenuEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorMenuDataSource_Factory implements Factory<VendorMenuDataSource> {
  private final Provider<VendorMenuEndpoint> endpointProvider;

  public VendorMenuDataSource_Factory(Provider<VendorMenuEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public VendorMenuDataSource get() {
    // The provider is resolved here rather than in the constructor, so the endpoint is obtained
    // only when a data source is requested.
    return newInstance(endpointProvider.get());
  }

  public static VendorMenuDataSource_Factory create(
      Provider<VendorMenuEndpoint> endpointProvider) {
    return new VendorMenuDataSource_Factory(endpointProvider);
  }

  public static VendorMenuDataSource newInstance(VendorMenuEndpoint endpoint) {
    return new VendorMenuDataSource(endpoint);
  }
}
