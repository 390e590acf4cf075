/*
 * Supplies SelectShelfDataSource by calling provideDataSource on the SelectShelfModule singleton,
 * with an endpoint taken from its provider. The data source is built through the module's method
 * rather than its class constructor. The result is checked for null before it is returned.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.datasource.SelectShelfDataSource;
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote.SelectShelfEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectShelfModule_ProvideDataSourceFactory implements Factory<SelectShelfDataSource> {
    private final Provider<SelectShelfEndpoint> endPointProvider;

  public SelectShelfModule_ProvideDataSourceFactory(Provider<SelectShelfEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public SelectShelfDataSource get() {
    // Fetches a new endpoint from the provider on every call before delegating to the module.
    return provideDataSource(endPointProvider.get());
  }

  public static SelectShelfModule_ProvideDataSourceFactory create(
      Provider<SelectShelfEndpoint> endPointProvider) {
    return new SelectShelfModule_ProvideDataSourceFactory(endPointProvider);
  }

  public static SelectShelfDataSource provideDataSource(SelectShelfEndpoint endPoint) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the dependents.
    return Preconditions.checkNotNullFromProvides(SelectShelfModule.INSTANCE.provideDataSource(endPoint));
  }
}
