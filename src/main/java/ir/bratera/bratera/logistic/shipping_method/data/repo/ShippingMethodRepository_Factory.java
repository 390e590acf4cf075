/*
 * Assembles a ShippingMethodRepository from three collaborators: a fetcher, a mapper for shipping
 * method results and a mapper for put requests. The constructor only stores the three providers,
 * and nothing is resolved until get() runs. At that point each provider is asked once and the
 * results are passed to newInstance. The create() method and the constructor build the same
 * factory, and newInstance builds a repository directly from objects that are already made.
 */
package ir.bratera.bratera.logistic.shipping_method.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.logistic.shipping_method.data.api.ShippingMethodFetcher;
import ir.bratera.bratera.logistic.shipping_method.data.map.PutShippingMethodsRequestMapper;
import ir.bratera.bratera.logistic.shipping_method.data.map.ShippingMethodsMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class ShippingMethodRepository_Factory implements Factory<ShippingMethodRepository> {
  /**
   * These are kept as Providers rather than instances so that resolution happens on every get()
   * call, letting each provider's scope decide whether objects are shared between repositories.
   */
  private final Provider<ShippingMethodFetcher> fetcherProvider;

  private final Provider<ShippingMethodsMapper> shippingMethodsMapperProvider;

  private final Provider<PutShippingMethodsRequestMapper> putShippingMethodsRequestMapperProvider;

  public ShippingMethodRepository_Factory(Provider<ShippingMethodFetcher> fetcherProvider,
      Provider<ShippingMethodsMapper> shippingMethodsMapperProvider,
      Provider<PutShippingMethodsRequestMapper> putShippingMethodsRequestMapperProvider) {
    this.fetcherProvider = fetcherProvider;
    this.shippingMethodsMapperProvider = shippingMethodsMapperProvider;
    this.putShippingMethodsRequestMapperProvider = putShippingMethodsRequestMapperProvider;
  }

  @Override
  public ShippingMethodRepository get() {
    // The argument order must match the repository constructor: fetcher, shipping methods mapper,
    // then put request mapper. Each provider is invoked exactly once per repository built.
    return newInstance(fetcherProvider.get(), shippingMethodsMapperProvider.get(), putShippingMethodsRequestMapperProvider.get());
  }

  public static ShippingMethodRepository_Factory create(
      Provider<ShippingMethodFetcher> fetcherProvider,
      Provider<ShippingMethodsMapper> shippingMethodsMapperProvider,
      Provider<PutShippingMethodsRequestMapper> putShippingMethodsRequestMapperProvider) {
    return new ShippingMethodRepository_Factory(fetcherProvider, shippingMethodsMapperProvider, putShippingMethodsRequestMapperProvider);
  }

  public static ShippingMethodRepository newInstance(ShippingMethodFetcher fetcher,
      ShippingMethodsMapper shippingMethodsMapper,
      PutShippingMethodsRequestMapper putShippingMethodsRequestMapper) {
    return new ShippingMethodRepository(fetcher, shippingMethodsMapper, putShippingMethodsRequestMapper);
  }
}
