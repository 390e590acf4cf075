/*
 * Builds ShelfDataSource objects by taking a ShelfEndpoint and a ShelfProductEndPoint from their
 * providers on each get call and passing them to the constructor. The static create method wraps
 * two providers in a factory. The static newInstance method builds the data source directly from
 * values the caller has already resolved.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.shelf_list_new.data.remote.ShelfEndpoint;
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfDataSource_Factory implements Factory<ShelfDataSource> {
  private final Provider<ShelfEndpoint> endPointProvider;

  private final Provider<ShelfProductEndPoint> productEndpointProvider;

  public ShelfDataSource_Factory(Provider<ShelfEndpoint> endPointProvider,
      Provider<ShelfProductEndPoint> productEndpointProvider) {
    this.endPointProvider = endPointProvider;
    this.productEndpointProvider = productEndpointProvider;
  }

  @Override
  public ShelfDataSource get() {
    // The endpoint provider is asked first, then the product endpoint provider. Every call builds
    // a new data source, and this factory keeps no instance of its own.
    return newInstance(endPointProvider.get(), productEndpointProvider.get());
  }

  public static ShelfDataSource_Factory create(Provider<ShelfEndpoint> endPointProvider,
      Provider<ShelfProductEndPoint> productEndpointProvider) {
    return new ShelfDataSource_Factory(endPointProvider, productEndpointProvider);
  }

  public static ShelfDataSource newInstance(ShelfEndpoint endPoint,
      ShelfProductEndPoint productEndpoint) {
    return new ShelfDataSource(endPoint, productEndpoint);
  }
}
