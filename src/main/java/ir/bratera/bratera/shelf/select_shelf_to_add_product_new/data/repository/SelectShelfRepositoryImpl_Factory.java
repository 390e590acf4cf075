/*
 * Creates SelectShelfRepositoryImpl objects for Dagger by fetching a SelectShelfDataSource from
 * its provider and passing it to the repository constructor. The static newInstance lets a caller
 * build a repository directly from a data source, without going through a provider.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.datasource.SelectShelfDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectShelfRepositoryImpl_Factory implements Factory<SelectShelfRepositoryImpl> {
    private final Provider<SelectShelfDataSource> dataSourceProvider;

  public SelectShelfRepositoryImpl_Factory(Provider<SelectShelfDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SelectShelfRepositoryImpl get() {
    // Builds a new repository each time get is called; this factory keeps nothing between calls.
    return newInstance(dataSourceProvider.get());
  }

  public static SelectShelfRepositoryImpl_Factory create(
      Provider<SelectShelfDataSource> dataSourceProvider) {
    return new SelectShelfRepositoryImpl_Factory(dataSourceProvider);
  }

  public static SelectShelfRepositoryImpl newInstance(SelectShelfDataSource dataSource) {
    return new SelectShelfRepositoryImpl(dataSource);
  }
}
