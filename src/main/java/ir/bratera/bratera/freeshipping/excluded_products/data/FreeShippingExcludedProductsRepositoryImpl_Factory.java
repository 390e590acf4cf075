/*
 * Assembles a FreeShippingExcludedProductsRepositoryImpl from three dependencies: a data source, a
 * mapper for the main product list response, and a mapper for the excluded product list response.
 * The providers are captured at construction and queried only when get runs. Each get then pulls
 * values from them in a fixed order and hands them straight to the constructor.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductListResponseDomainMapper;
import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingProductResponseDomainMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingExcludedProductsRepositoryImpl_Factory implements Factory<FreeShippingExcludedProductsRepositoryImpl> {
  private final Provider<FreeShippingExcludedProductsDataSource> dataSourceProvider;

  /**
   * This provider supplies the mapper passed as the constructor's second argument, typed for the
   * single product response.
   */
  private final Provider<FreeShippingProductResponseDomainMapper> mainListMapperProvider;

  private final Provider<FreeShippingExcludedProductListResponseDomainMapper> excludedListMapperProvider;

  public FreeShippingExcludedProductsRepositoryImpl_Factory(
      Provider<FreeShippingExcludedProductsDataSource> dataSourceProvider,
      Provider<FreeShippingProductResponseDomainMapper> mainListMapperProvider,
      Provider<FreeShippingExcludedProductListResponseDomainMapper> excludedListMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mainListMapperProvider = mainListMapperProvider;
    this.excludedListMapperProvider = excludedListMapperProvider;
  }

  @Override
  public FreeShippingExcludedProductsRepositoryImpl get() {
    // The arguments are fetched in declaration order: data source, main list mapper, then excluded
    // list mapper. The two mappers have different types, so swapping their positions would not
    // compile.
    return newInstance(dataSourceProvider.get(), mainListMapperProvider.get(), excludedListMapperProvider.get());
  }

  public static FreeShippingExcludedProductsRepositoryImpl_Factory create(
      Provider<FreeShippingExcludedProductsDataSource> dataSourceProvider,
      Provider<FreeShippingProductResponseDomainMapper> mainListMapperProvider,
      Provider<FreeShippingExcludedProductListResponseDomainMapper> excludedListMapperProvider) {
    return new FreeShippingExcludedProductsRepositoryImpl_Factory(dataSourceProvider, mainListMapperProvider, excludedListMapperProvider);
  }

  /**
   * Takes the dependencies directly, for callers that already hold them. The argument order must
   * match the repository constructor.
   */
  public static FreeShippingExcludedProductsRepositoryImpl newInstance(
      FreeShippingExcludedProductsDataSource dataSource,
      FreeShippingProductResponseDomainMapper mainListMapper,
      FreeShippingExcludedProductListResponseDomainMapper excludedListMapper) {
    return new FreeShippingExcludedProductsRepositoryImpl(dataSource, mainListMapper, excludedListMapper);
  }
}
