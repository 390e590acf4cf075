/*
 * Produces ShelfAddRemoveProductsOnShelfDataSource from a ShelfProductEndPoint, which comes from
 * the shelf_list_new package, unlike the create and edit data sources, which take ShelfEndpoint.
 * get() resolves the endpoint on every call and hands it to newInstance.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfAddRemoveProductsOnShelfDataSource_Factory implements Factory<ShelfAddRemoveProductsOnShelfDataSource> {
  private final Provider<ShelfProductEndPoint> endPointProvider;

  public ShelfAddRemoveProductsOnShelfDataSource_Factory(
      Provider<ShelfProductEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfAddRemoveProductsOnShelfDataSource get() {
    // Builds a new data source on each call; whether the endpoint instance is shared depends on
    // how its provider is bound.
    return newInstance(endPointProvider.get());
  }

  public static ShelfAddRemoveProductsOnShelfDataSource_Factory create(
      Provider<ShelfProductEndPoint> endPointProvider) {
    return new ShelfAddRemoveProductsOnShelfDataSource_Factory(endPointProvider);
  }

  public static ShelfAddRemoveProductsOnShelfDataSource newInstance(
      ShelfProductEndPoint endPoint) {
    return new ShelfAddRemoveProductsOnShelfDataSource(endPoint);
  }
}
