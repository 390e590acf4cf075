/*
 * Produces the data source for editing a shelf's basic specifications, which the module builds
 * from a ShelfEndpoint. get resolves the endpoint, and the static method then calls the module
 * singleton and null-checks its result.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfEditBasicSpecificationsDataSource;
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfAddEditParentDIModule_ProvideShelfEditDataSourceFactory implements Factory<ShelfEditBasicSpecificationsDataSource> {
  private final Provider<ShelfEndpoint> endPointProvider;

  public ShelfAddEditParentDIModule_ProvideShelfEditDataSourceFactory(
      Provider<ShelfEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfEditBasicSpecificationsDataSource get() {
    // Every call resolves the endpoint and calls the module again; this factory holds no cached
    // data source.
    return provideShelfEditDataSource(endPointProvider.get());
  }

  public static ShelfAddEditParentDIModule_ProvideShelfEditDataSourceFactory create(
      Provider<ShelfEndpoint> endPointProvider) {
    return new ShelfAddEditParentDIModule_ProvideShelfEditDataSourceFactory(endPointProvider);
  }

  public static ShelfEditBasicSpecificationsDataSource provideShelfEditDataSource(
      ShelfEndpoint endPoint) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ShelfAddEditParentDIModule.INSTANCE.provideShelfEditDataSource(endPoint));
  }
}
