/*
 * Sets the error handler on a FreeShippingViewModel that already exists, delegating to
 * BaseViewModel_MembersInjector with one value from its provider per injectMembers call.
 */
package ir.bratera.bratera.freeshipping.settings.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingViewModel_MembersInjector implements MembersInjector<FreeShippingViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public FreeShippingViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FreeShippingViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new FreeShippingViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FreeShippingViewModel instance) {
    // Does nothing else, so any other dependency the view model needs must come from its
    // constructor, which FreeShippingViewModel_Factory supplies.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
