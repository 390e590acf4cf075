/*
 * Sets the error handler that CustomerInformationApiViewModel inherits from the base view model,
 * on an already constructed instance. It repeats the second step of
 * CustomerInformationApiViewModel_Factory.get for objects that were built some other way.
 */
package ir.bratera.bratera.customers.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerInformationApiViewModel_MembersInjector implements MembersInjector<CustomerInformationApiViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public CustomerInformationApiViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CustomerInformationApiViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new CustomerInformationApiViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerInformationApiViewModel instance) {
    // The provider is asked again on every call, so injecting repeatedly overwrites the field with
    // the latest handler the provider returns.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
