/*
 * Supplies ComponentProductSearchRepositoryImpl objects to Dagger by combining a data source with
 * a product-list response mapper. Both providers are stored at construction. get() resolves the
 * data source first, then the mapper, and hands them to newInstance, which calls the repository
 * constructor in that argument order. create is the static entry point that builds the factory
 * from the same two providers.
 */
package ir.bratera.bratera.product_search_component.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.product_search_component.domain.mapper.ComponentProductSearchProductListResponseDomainMapper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentProductSearchRepositoryImpl_Factory implements Factory<ComponentProductSearchRepositoryImpl> {
  private final Provider<ComponentProductSearchDataSource> dataSourceProvider;

  private final Provider<ComponentProductSearchProductListResponseDomainMapper> mapperProvider;

  public ComponentProductSearchRepositoryImpl_Factory(
      Provider<ComponentProductSearchDataSource> dataSourceProvider,
      Provider<ComponentProductSearchProductListResponseDomainMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ComponentProductSearchRepositoryImpl get() {
    // Both dependencies are fetched again on every call, so each get() builds a fresh repository.
    // Any sharing of the data source or mapper comes only from how those providers are scoped.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static ComponentProductSearchRepositoryImpl_Factory create(
      Provider<ComponentProductSearchDataSource> dataSourceProvider,
      Provider<ComponentProductSearchProductListResponseDomainMapper> mapperProvider) {
    return new ComponentProductSearchRepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  // Can be used without a factory instance when both dependencies are already at hand. The
  // argument order here must match the repository constructor's.
  public static ComponentProductSearchRepositoryImpl newInstance(
      ComponentProductSearchDataSource dataSource,
      ComponentProductSearchProductListResponseDomainMapper mapper) {
    return new ComponentProductSearchRepositoryImpl(dataSource, mapper);
  }
}
