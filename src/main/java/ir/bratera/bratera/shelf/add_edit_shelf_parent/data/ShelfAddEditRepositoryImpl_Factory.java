/*
 * Constructs ShelfAddEditRepositoryImpl from three data sources, each taken from its own provider.
 * The constructor only stores the providers, and get() resolves all three each time it runs and
 * passes them to newInstance. The repository therefore receives finished data source objects
 * rather than providers, and each call yields a new repository instance.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfAddEditRepositoryImpl_Factory implements Factory<ShelfAddEditRepositoryImpl> {
  /**
   * Providers are stored here and not resolved, so no data source is created until get() runs.
   */
  private final Provider<ShelfCreateDataSource> shelfCreateDataSourceProvider;

  private final Provider<ShelfEditBasicSpecificationsDataSource> shelfEditBasicSpecificationsDataSourceProvider;

  private final Provider<ShelfAddRemoveProductsOnShelfDataSource> shelfAddRemoveProductsOnShelfDataSourceProvider;

  public ShelfAddEditRepositoryImpl_Factory(
      Provider<ShelfCreateDataSource> shelfCreateDataSourceProvider,
      Provider<ShelfEditBasicSpecificationsDataSource> shelfEditBasicSpecificationsDataSourceProvider,
      Provider<ShelfAddRemoveProductsOnShelfDataSource> shelfAddRemoveProductsOnShelfDataSourceProvider) {
    this.shelfCreateDataSourceProvider = shelfCreateDataSourceProvider;
    this.shelfEditBasicSpecificationsDataSourceProvider = shelfEditBasicSpecificationsDataSourceProvider;
    this.shelfAddRemoveProductsOnShelfDataSourceProvider = shelfAddRemoveProductsOnShelfDataSourceProvider;
  }

  @Override
  public ShelfAddEditRepositoryImpl get() {
    // Java evaluates arguments from left to right, so the create data source is requested first,
    // then the edit data source, then the product data source.
    return newInstance(shelfCreateDataSourceProvider.get(), shelfEditBasicSpecificationsDataSourceProvider.get(), shelfAddRemoveProductsOnShelfDataSourceProvider.get());
  }

  /**
   * Only wraps the constructor and stores the same three providers.
   */
  public static ShelfAddEditRepositoryImpl_Factory create(
      Provider<ShelfCreateDataSource> shelfCreateDataSourceProvider,
      Provider<ShelfEditBasicSpecificationsDataSource> shelfEditBasicSpecificationsDataSourceProvider,
      Provider<ShelfAddRemoveProductsOnShelfDataSource> shelfAddRemoveProductsOnShelfDataSourceProvider) {
    return new ShelfAddEditRepositoryImpl_Factory(shelfCreateDataSourceProvider, shelfEditBasicSpecificationsDataSourceProvider, shelfAddRemoveProductsOnShelfDataSourceProvider);
  }

  /**
   * Static path for building the repository from ready instances without providers, using the same
   * argument order as get().
   */
  public static ShelfAddEditRepositoryImpl newInstance(ShelfCreateDataSource shelfCreateDataSource,
      ShelfEditBasicSpecificationsDataSource shelfEditBasicSpecificationsDataSource,
      ShelfAddRemoveProductsOnShelfDataSource shelfAddRemoveProductsOnShelfDataSource) {
    return new ShelfAddEditRepositoryImpl(shelfCreateDataSource, shelfEditBasicSpecificationsDataSource, shelfAddRemoveProductsOnShelfDataSource);
  }
}
