/*
 * Supplies a VendorMenuDataSource through VendorMenuModule's provideDataSource method instead of
 * calling the constructor directly. get resolves the endpoint provider and forwards the endpoint
 * to the static provideDataSource, which delegates to the module's singleton INSTANCE.
 */
package ir.bratera.bratera.vendormenu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.vendormenu.data.VendorMenuEndpoint;
import ir.bratera.bratera.vendormenu.data.datasource.VendorMenuDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorMenuModule_ProvideDataSourceFactory implements Factory<VendorMenuDataSource> {
  private final Provider<VendorMenuEndpoint> endpointProvider;

  public VendorMenuModule_ProvideDataSourceFactory(
      Provider<VendorMenuEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public VendorMenuDataSource get() {
    return provideDataSource(endpointProvider.get());
  }

  public static VendorMenuModule_ProvideDataSourceFactory create(
      Provider<VendorMenuEndpoint> endpointProvider) {
    return new VendorMenuModule_ProvideDataSourceFactory(endpointProvider);
  }

  public static VendorMenuDataSource provideDataSource(VendorMenuEndpoint endpoint) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null data source.
    return Preconditions.checkNotNullFromProvides(VendorMenuModule.INSTANCE.provideDataSource(endpoint));
  }
}
