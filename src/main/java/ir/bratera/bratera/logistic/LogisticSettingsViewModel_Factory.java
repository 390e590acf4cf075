/*
 * Builds LogisticSettingsViewModel from four providers. get fetches the session preferences, the
 * shipping-method repository and the vendor repository, and passes them to the constructor through
 * newInstance. It then sets the error handler on the new object through
 * BaseViewModel_MembersInjector. Field injection thus follows construction, so the handler is not
 * yet set while the view model's constructor runs. create is the static way to build the factory.
 */
package ir.bratera.bratera.logistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.logistic.shipping_method.data.repo.ShippingMethodRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticSettingsViewModel_Factory implements Factory<LogisticSettingsViewModel> {
  /**
   * Providers are kept instead of values, so each get call asks them again; whether that gives a
   * fresh object depends on how each binding is scoped.
   */
  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  private final Provider<ShippingMethodRepository> shippingMethodRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public LogisticSettingsViewModel_Factory(
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<ShippingMethodRepository> shippingMethodRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.shippingMethodRepositoryProvider = shippingMethodRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LogisticSettingsViewModel get() {
    LogisticSettingsViewModel instance = newInstance(userSessionSharedPrefsProvider.get(), shippingMethodRepositoryProvider.get(), vendorRepositoryProvider.get());
    // This must follow construction, since the error handler is set as a member on the finished
    // instance.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LogisticSettingsViewModel_Factory create(
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<ShippingMethodRepository> shippingMethodRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new LogisticSettingsViewModel_Factory(userSessionSharedPrefsProvider, shippingMethodRepositoryProvider, vendorRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Unlike get, this leaves the error handler unset; a caller using it directly must inject that
   * member itself.
   */
  public static LogisticSettingsViewModel newInstance(UserSessionSharedPrefs userSessionSharedPrefs,
      ShippingMethodRepository shippingMethodRepository, VendorRepository vendorRepository) {
    return new LogisticSettingsViewModel(userSessionSharedPrefs, shippingMethodRepository, vendorRepository);
  }
}
