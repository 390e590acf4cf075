/*
 * Produces ShelfCreateDataSource by resolving a ShelfEndpoint from the stored provider on each
 * get() call and passing it to the constructor through newInstance.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfCreateDataSource_Factory implements Factory<ShelfCreateDataSource> {
  private final Provider<ShelfEndpoint> endPointProvider;

  public ShelfCreateDataSource_Factory(Provider<ShelfEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfCreateDataSource get() {
    return newInstance(endPointProvider.get());
  }

  public static ShelfCreateDataSource_Factory create(Provider<ShelfEndpoint> endPointProvider) {
    return new ShelfCreateDataSource_Factory(endPointProvider);
  }

  /**
   * Takes the same ShelfEndpoint type as the edit-specifications data source, so one ShelfEndpoint
   * binding can serve both.
   */
  public static ShelfCreateDataSource newInstance(ShelfEndpoint endPoint) {
    return new ShelfCreateDataSource(endPoint);
  }
}
