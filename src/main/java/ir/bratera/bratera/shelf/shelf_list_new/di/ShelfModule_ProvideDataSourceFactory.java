/*
 * Supplies ShelfDataSource through the provideDataSource method of the ShelfModule singleton
 * rather than calling a constructor directly. get resolves the endpoint and product endpoint
 * providers, in that order. The static provideDataSource then forwards both values to the module
 * and rejects a null result.
 */
package ir.bratera.bratera.shelf.shelf_list_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.shelf_list_new.data.datasource.ShelfDataSource;
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.ShelfEndpoint;
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfModule_ProvideDataSourceFactory implements Factory<ShelfDataSource> {
  private final Provider<ShelfEndpoint> endPointProvider;

  private final Provider<ShelfProductEndPoint> productEndPointProvider;

  public ShelfModule_ProvideDataSourceFactory(Provider<ShelfEndpoint> endPointProvider,
      Provider<ShelfProductEndPoint> productEndPointProvider) {
    this.endPointProvider = endPointProvider;
    this.productEndPointProvider = productEndPointProvider;
  }

  @Override
  public ShelfDataSource get() {
    // The values are resolved before the module is called, so a failing provider stops the chain
    // before ShelfModule is reached.
    return provideDataSource(endPointProvider.get(), productEndPointProvider.get());
  }

  public static ShelfModule_ProvideDataSourceFactory create(
      Provider<ShelfEndpoint> endPointProvider,
      Provider<ShelfProductEndPoint> productEndPointProvider) {
    return new ShelfModule_ProvideDataSourceFactory(endPointProvider, productEndPointProvider);
  }

  public static ShelfDataSource provideDataSource(ShelfEndpoint endPoint,
      ShelfProductEndPoint productEndPoint) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing data source
    // fails here at resolution time rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideDataSource(endPoint, productEndPoint));
  }
}
