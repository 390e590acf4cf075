/*
 * Builds FreeShippingViewModel in two steps. First, newInstance passes the repository, both UI
 * mappers and the session prefs to the constructor. Then get() sets the error handler inherited
 * from the base view model through BaseViewModel_MembersInjector. Each get() call pulls one value
 * from each of the five providers and returns a fresh view model, while the component decides
 * whether those values are shared.
 */
package ir.bratera.bratera.freeshipping.settings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.freeshipping.settings.domain.FreeShippingRepository;
import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingExcludedProductDomainUIMapper;
import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingInfoDomainUIMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingViewModel_Factory implements Factory<FreeShippingViewModel> {
  private final Provider<FreeShippingRepository> freeShippingRepositoryProvider;

  private final Provider<FreeShippingInfoDomainUIMapper> formDataUiMapperProvider;

  private final Provider<FreeShippingExcludedProductDomainUIMapper> excludedProductUIMapperProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  /**
   * Not a constructor argument and supplied only after construction, so the view model's
   * constructor and initializers cannot rely on this factory having set the error handler.
   */
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public FreeShippingViewModel_Factory(
      Provider<FreeShippingRepository> freeShippingRepositoryProvider,
      Provider<FreeShippingInfoDomainUIMapper> formDataUiMapperProvider,
      Provider<FreeShippingExcludedProductDomainUIMapper> excludedProductUIMapperProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.freeShippingRepositoryProvider = freeShippingRepositoryProvider;
    this.formDataUiMapperProvider = formDataUiMapperProvider;
    this.excludedProductUIMapperProvider = excludedProductUIMapperProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FreeShippingViewModel get() {
    // Constructor injection has to finish before field injection can run, since the instance must
    // exist to receive the handler.
    FreeShippingViewModel instance = newInstance(freeShippingRepositoryProvider.get(), formDataUiMapperProvider.get(), excludedProductUIMapperProvider.get(), userSessionSharedPrefsProvider.get());
    // Uses the same injection routine as FreeShippingViewModel_MembersInjector, so both paths set
    // the handler in the same way.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FreeShippingViewModel_Factory create(
      Provider<FreeShippingRepository> freeShippingRepositoryProvider,
      Provider<FreeShippingInfoDomainUIMapper> formDataUiMapperProvider,
      Provider<FreeShippingExcludedProductDomainUIMapper> excludedProductUIMapperProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new FreeShippingViewModel_Factory(freeShippingRepositoryProvider, formDataUiMapperProvider, excludedProductUIMapperProvider, userSessionSharedPrefsProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model without the error handler; a caller using this directly must inject
   * the handler itself, for example through FreeShippingViewModel_MembersInjector.
   */
  public static FreeShippingViewModel newInstance(
      FreeShippingRepository freeShippingRepository, FreeShippingInfoDomainUIMapper formDataUiMapper,
      FreeShippingExcludedProductDomainUIMapper excludedProductUIMapper,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    return new FreeShippingViewModel(freeShippingRepository, formDataUiMapper, excludedProductUIMapper, userSessionSharedPrefs);
  }
}
