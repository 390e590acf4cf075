/*
 * Produces the shelf create data source from the shelf list endpoint via the module's
 * provideShelfCreateDataSource. The factory only stores the endpoint provider, and create and the
 * constructor are equivalent ways to build it.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfCreateDataSource;
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfAddEditParentDIModule_ProvideShelfCreateDataSourceFactory implements Factory<ShelfCreateDataSource> {
  private final Provider<ShelfEndpoint> endPointProvider;

  public ShelfAddEditParentDIModule_ProvideShelfCreateDataSourceFactory(
      Provider<ShelfEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfCreateDataSource get() {
    // The endpoint is resolved at call time, not in the constructor, so building the factory does
    // not build the endpoint.
    return provideShelfCreateDataSource(endPointProvider.get());
  }

  public static ShelfAddEditParentDIModule_ProvideShelfCreateDataSourceFactory create(
      Provider<ShelfEndpoint> endPointProvider) {
    return new ShelfAddEditParentDIModule_ProvideShelfCreateDataSourceFactory(endPointProvider);
  }

  public static ShelfCreateDataSource provideShelfCreateDataSource(ShelfEndpoint endPoint) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ShelfAddEditParentDIModule.INSTANCE.provideShelfCreateDataSource(endPoint));
  }
}
