/*
 * Dagger Factory for FreeShippingRepositoryImpl. It holds four providers: the data source, the
 * mapper for reading free-shipping info, the form request mapper for updates, and the mapper for
 * excluded products. Each get() call pulls one value from every provider and passes them in that
 * fixed order to newInstance, which calls the repository constructor. create builds the factory
 * from the same four providers and does no work beyond storing them.
 */
package ir.bratera.bratera.freeshipping.settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductResponseDomainMapper;
import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingFormRequestMapper;
import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingInfoResponseDomainMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingRepositoryImpl_Factory implements Factory<FreeShippingRepositoryImpl> {
  /**
   * Each provider is read again on every get(), so whether instances are shared depends on the
   * provider's scope.
   */
  private final Provider<FreeShippingDataSource> dataSourceProvider;

  private final Provider<FreeShippingInfoResponseDomainMapper> readInfoMapperProvider;

  private final Provider<FreeShippingFormRequestMapper> updateInfoMapperProvider;

  private final Provider<FreeShippingExcludedProductResponseDomainMapper> excludedProductMapperProvider;

  public FreeShippingRepositoryImpl_Factory(Provider<FreeShippingDataSource> dataSourceProvider,
      Provider<FreeShippingInfoResponseDomainMapper> readInfoMapperProvider,
      Provider<FreeShippingFormRequestMapper> updateInfoMapperProvider,
      Provider<FreeShippingExcludedProductResponseDomainMapper> excludedProductMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.readInfoMapperProvider = readInfoMapperProvider;
    this.updateInfoMapperProvider = updateInfoMapperProvider;
    this.excludedProductMapperProvider = excludedProductMapperProvider;
  }

  @Override
  public FreeShippingRepositoryImpl get() {
    // The arguments follow the constructor's parameter order. Swapping them would not compile,
    // because each has a different type.
    return newInstance(dataSourceProvider.get(), readInfoMapperProvider.get(), updateInfoMapperProvider.get(), excludedProductMapperProvider.get());
  }

  public static FreeShippingRepositoryImpl_Factory create(
      Provider<FreeShippingDataSource> dataSourceProvider,
      Provider<FreeShippingInfoResponseDomainMapper> readInfoMapperProvider,
      Provider<FreeShippingFormRequestMapper> updateInfoMapperProvider,
      Provider<FreeShippingExcludedProductResponseDomainMapper> excludedProductMapperProvider) {
    return new FreeShippingRepositoryImpl_Factory(dataSourceProvider, readInfoMapperProvider, updateInfoMapperProvider, excludedProductMapperProvider);
  }

  /**
   * Lets callers build the repository from values they already have, with no providers involved.
   */
  public static FreeShippingRepositoryImpl newInstance(FreeShippingDataSource dataSource,
      FreeShippingInfoResponseDomainMapper readInfoMapper,
      FreeShippingFormRequestMapper updateInfoMapper,
      FreeShippingExcludedProductResponseDomainMapper excludedProductMapper) {
    return new FreeShippingRepositoryImpl(dataSource, readInfoMapper, updateInfoMapper, excludedProductMapper);
  }
}
