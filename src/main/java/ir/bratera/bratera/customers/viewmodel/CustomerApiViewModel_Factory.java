/*
 * Builds CustomerApiViewModel in two steps. get resolves the repository and feature-flags
 * providers, calls the two-argument constructor through newInstance, and then sets the error
 * handler field inherited from the base view model through BaseViewModel_MembersInjector. Because
 * the constructor does not take the error handler, the view model must be fully built before that
 * field is set.
 */
package ir.bratera.bratera.customers.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.customers.CustomerApiRepository;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerApiViewModel_Factory implements Factory<CustomerApiViewModel> {
  /**
   * Each of the three providers is resolved on each get, not when the factory is built.
   */
  private final Provider<CustomerApiRepository> customerApiRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public CustomerApiViewModel_Factory(
      Provider<CustomerApiRepository> customerApiRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.customerApiRepositoryProvider = customerApiRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CustomerApiViewModel get() {
    // The error handler is not yet set at this point, so the constructor must not rely on it.
    CustomerApiViewModel instance = newInstance(customerApiRepositoryProvider.get(), featureFlagsRepositoryProvider.get());
    // Without this step the inherited error handler field would stay unset on the returned view
    // model.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CustomerApiViewModel_Factory create(
      Provider<CustomerApiRepository> customerApiRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new CustomerApiViewModel_Factory(customerApiRepositoryProvider, featureFlagsRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Only calls the constructor. Callers who use it directly must set the error handler themselves,
   * for example with CustomerApiViewModel_MembersInjector.
   */
  public static CustomerApiViewModel newInstance(CustomerApiRepository customerApiRepository,
      FeatureFlagsRepository featureFlagsRepository) {
    return new CustomerApiViewModel(customerApiRepository, featureFlagsRepository);
  }
}
