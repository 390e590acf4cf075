/*
 * Assembles ShelfNameDescriptionRepositoryImpl from a data source and a response-to-domain mapper,
 * each taken from its own provider. get resolves both and passes them to newInstance, which calls
 * the constructor directly.
 */
package ir.bratera.bratera.shelf.name_description.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.name_description.domain.mapper.ShelfResponseDomainMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfNameDescriptionRepositoryImpl_Factory implements Factory<ShelfNameDescriptionRepositoryImpl> {
  /**
   * Resolved before mapperProvider in get, because Java evaluates arguments left to right. That
   * order matters only if the providers have side effects.
   */
  private final Provider<ShelfNameDescriptionDataSource> dataSourceProvider;

  private final Provider<ShelfResponseDomainMapper> mapperProvider;

  public ShelfNameDescriptionRepositoryImpl_Factory(
      Provider<ShelfNameDescriptionDataSource> dataSourceProvider,
      Provider<ShelfResponseDomainMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ShelfNameDescriptionRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static ShelfNameDescriptionRepositoryImpl_Factory create(
      Provider<ShelfNameDescriptionDataSource> dataSourceProvider,
      Provider<ShelfResponseDomainMapper> mapperProvider) {
    return new ShelfNameDescriptionRepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  public static ShelfNameDescriptionRepositoryImpl newInstance(
      ShelfNameDescriptionDataSource dataSource, ShelfResponseDomainMapper mapper) {
    // Each call builds a new repository. Arguments follow the constructor's order: the data source
    // first, then the mapper.
    return new ShelfNameDescriptionRepositoryImpl(dataSource, mapper);
  }
}
