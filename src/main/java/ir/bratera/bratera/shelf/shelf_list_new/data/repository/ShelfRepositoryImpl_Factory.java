/*
 * Supplies ShelfRepositoryImpl objects by resolving a ShelfDataSource from its provider and
 * passing it to the repository constructor. create wraps the provider, get resolves it on each
 * call, and newInstance skips providers for callers that already hold a data source.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.shelf_list_new.data.datasource.ShelfDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfRepositoryImpl_Factory implements Factory<ShelfRepositoryImpl> {
  private final Provider<ShelfDataSource> dataSourceProvider;

  public ShelfRepositoryImpl_Factory(Provider<ShelfDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ShelfRepositoryImpl get() {
    // Each call resolves the data source again and builds a new repository. Whether instances are
    // shared depends on the provider passed in.
    return newInstance(dataSourceProvider.get());
  }

  public static ShelfRepositoryImpl_Factory create(Provider<ShelfDataSource> dataSourceProvider) {
    return new ShelfRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ShelfRepositoryImpl newInstance(ShelfDataSource dataSource) {
    return new ShelfRepositoryImpl(dataSource);
  }
}
