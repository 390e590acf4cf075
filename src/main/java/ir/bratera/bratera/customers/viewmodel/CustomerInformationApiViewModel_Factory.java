/*
 * Builds CustomerInformationApiViewModel in two steps. get resolves the repository provider,
 * constructs the view model through newInstance, and then sets the inherited error handler through
 * BaseViewModel_MembersInjector. This view model takes only the repository, unlike
 * CustomerApiViewModel, which also takes feature flags.
 */
package ir.bratera.bratera.customers.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.customers.CustomerApiRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerInformationApiViewModel_Factory implements Factory<CustomerInformationApiViewModel> {
  private final Provider<CustomerApiRepository> customerApiRepositoryProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public CustomerInformationApiViewModel_Factory(
      Provider<CustomerApiRepository> customerApiRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.customerApiRepositoryProvider = customerApiRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CustomerInformationApiViewModel get() {
    // The error handler is still unset while the constructor runs, so code there cannot use it.
    CustomerInformationApiViewModel instance = newInstance(customerApiRepositoryProvider.get());
    // Skipping this step would return a view model whose inherited error handler was never set.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CustomerInformationApiViewModel_Factory create(
      Provider<CustomerApiRepository> customerApiRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new CustomerInformationApiViewModel_Factory(customerApiRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Only the constructor runs here. Setting the error handler is left to get or to
   * CustomerInformationApiViewModel_MembersInjector.
   */
  public static CustomerInformationApiViewModel newInstance(
      CustomerApiRepository customerApiRepository) {
    return new CustomerInformationApiViewModel(customerApiRepository);
  }
}
