/*
 * Produces ShelfEditBasicSpecificationsDataSource in the same way as the create data source
 * factory. The ShelfEndpoint provider is stored at construction and resolved only inside get().
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfEditBasicSpecificationsDataSource_Factory implements Factory<ShelfEditBasicSpecificationsDataSource> {
  private final Provider<ShelfEndpoint> endPointProvider;

  public ShelfEditBasicSpecificationsDataSource_Factory(Provider<ShelfEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfEditBasicSpecificationsDataSource get() {
    // Each call yields a new data source wrapping whatever endpoint the provider returns at that
    // moment.
    return newInstance(endPointProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static ShelfEditBasicSpecificationsDataSource_Factory create(
      Provider<ShelfEndpoint> endPointProvider) {
    return new ShelfEditBasicSpecificationsDataSource_Factory(endPointProvider);
  }

  public static ShelfEditBasicSpecificationsDataSource newInstance(ShelfEndpoint endPoint) {
    return new ShelfEditBasicSpecificationsDataSource(endPoint);
  }
}
