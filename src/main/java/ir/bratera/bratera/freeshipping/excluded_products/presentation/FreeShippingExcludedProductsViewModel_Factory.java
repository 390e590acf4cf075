/*
 * Builds FreeShippingExcludedProductsViewModel instances for Dagger. get() takes a repository, two
 * product mappers and the user session prefs from their providers and passes them to the
 * constructor through newInstance. It then sets the error handler through
 * BaseViewModel_MembersInjector. The four constructor arguments are therefore needed first, and
 * the error handler is a member that is filled only once the object exists. create wraps a set of
 * providers in a factory, while newInstance builds a view model without touching the error
 * handler.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.freeshipping.excluded_products.domain.FreeShippingExcludedProductsRepository;
import ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper.FreeShippingProductDomainHomeCityUIMapper;
import ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper.FreeShippingProductDomainIranUIMapper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FreeShippingExcludedProductsViewModel_Factory implements Factory<FreeShippingExcludedProductsViewModel> {
  // Each provider is asked for a value on every get() call, so whether view models share these
  // objects depends on each provider's own scoping.
  private final Provider<FreeShippingExcludedProductsRepository> repositoryProvider;

  private final Provider<FreeShippingProductDomainHomeCityUIMapper> homeCityUIMapperProvider;

  private final Provider<FreeShippingProductDomainIranUIMapper> iranUIMapperProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  // Feeds the base view model's error handler member rather than a constructor parameter.
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public FreeShippingExcludedProductsViewModel_Factory(
      Provider<FreeShippingExcludedProductsRepository> repositoryProvider,
      Provider<FreeShippingProductDomainHomeCityUIMapper> homeCityUIMapperProvider,
      Provider<FreeShippingProductDomainIranUIMapper> iranUIMapperProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeCityUIMapperProvider = homeCityUIMapperProvider;
    this.iranUIMapperProvider = iranUIMapperProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FreeShippingExcludedProductsViewModel get() {
    // Provider values are passed in constructor-parameter order: repository, home-city mapper,
    // Iran mapper, then session prefs.
    FreeShippingExcludedProductsViewModel instance = newInstance(repositoryProvider.get(), homeCityUIMapperProvider.get(), iranUIMapperProvider.get(), userSessionSharedPrefsProvider.get());
    // The handler is set only after the constructor returns, so code in the constructor cannot
    // rely on it being present.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  // Returns a new factory on every call; nothing is cached here.
  public static FreeShippingExcludedProductsViewModel_Factory create(
      Provider<FreeShippingExcludedProductsRepository> repositoryProvider,
      Provider<FreeShippingProductDomainHomeCityUIMapper> homeCityUIMapperProvider,
      Provider<FreeShippingProductDomainIranUIMapper> iranUIMapperProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new FreeShippingExcludedProductsViewModel_Factory(repositoryProvider, homeCityUIMapperProvider, iranUIMapperProvider, userSessionSharedPrefsProvider, errorHandlerProvider);
  }

  // A view model built directly through this method has no error handler set, because only get()
  // adds it.
  public static FreeShippingExcludedProductsViewModel newInstance(
      FreeShippingExcludedProductsRepository repository,
      FreeShippingProductDomainHomeCityUIMapper homeCityUIMapper,
      FreeShippingProductDomainIranUIMapper iranUIMapper,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    return new FreeShippingExcludedProductsViewModel(repository, homeCityUIMapper, iranUIMapper, userSessionSharedPrefs);
  }
}
