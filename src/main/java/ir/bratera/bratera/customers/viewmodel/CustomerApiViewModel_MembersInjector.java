/*
 * Sets the error handler that CustomerApiViewModel inherits from the base view model, on an
 * instance that already exists. It does the same work that CustomerApiViewModel_Factory does after
 * construction, for callers that built the object with newInstance.
 */
package ir.bratera.bratera.customers.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerApiViewModel_MembersInjector implements MembersInjector<CustomerApiViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public CustomerApiViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CustomerApiViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new CustomerApiViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerApiViewModel instance) {
    // Resolves the provider on each call, so injecting twice replaces the handler with whatever
    // the provider returns the second time.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
