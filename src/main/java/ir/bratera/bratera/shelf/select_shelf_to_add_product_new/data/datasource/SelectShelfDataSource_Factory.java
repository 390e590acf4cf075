/*
 * Creates SelectShelfDataSource objects by taking an endpoint from its provider and passing it to
 * the data source constructor. create wraps a provider in a new factory. newInstance builds a data
 * source from an endpoint already in hand.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote.SelectShelfEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectShelfDataSource_Factory implements Factory<SelectShelfDataSource> {
    private final Provider<SelectShelfEndpoint> endPointProvider;

  public SelectShelfDataSource_Factory(Provider<SelectShelfEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public SelectShelfDataSource get() {
    // A fresh data source is built on every call, since this factory keeps no instance between
    // calls.
    return newInstance(endPointProvider.get());
  }

  public static SelectShelfDataSource_Factory create(
      Provider<SelectShelfEndpoint> endPointProvider) {
    return new SelectShelfDataSource_Factory(endPointProvider);
  }

  public static SelectShelfDataSource newInstance(SelectShelfEndpoint endPoint) {
    return new SelectShelfDataSource(endPoint);
  }
}
