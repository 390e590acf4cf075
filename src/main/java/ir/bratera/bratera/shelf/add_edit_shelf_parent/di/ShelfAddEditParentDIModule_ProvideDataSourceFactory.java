/*
 * Builds the add/remove-products-on-shelf data source from a shelf product endpoint. get resolves
 * the endpoint through the stored provider and passes it to the static provideDataSource, which
 * forwards it to the module singleton.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfAddRemoveProductsOnShelfDataSource;
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfAddEditParentDIModule_ProvideDataSourceFactory implements Factory<ShelfAddRemoveProductsOnShelfDataSource> {
  private final Provider<ShelfProductEndPoint> endPointProvider;

  public ShelfAddEditParentDIModule_ProvideDataSourceFactory(
      Provider<ShelfProductEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfAddRemoveProductsOnShelfDataSource get() {
    // Nothing is cached here: each call asks the provider again and runs the module method again.
    return provideDataSource(endPointProvider.get());
  }

  public static ShelfAddEditParentDIModule_ProvideDataSourceFactory create(
      Provider<ShelfProductEndPoint> endPointProvider) {
    return new ShelfAddEditParentDIModule_ProvideDataSourceFactory(endPointProvider);
  }

  public static ShelfAddRemoveProductsOnShelfDataSource provideDataSource(
      ShelfProductEndPoint endPoint) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ShelfAddEditParentDIModule.INSTANCE.provideDataSource(endPoint));
  }
}
