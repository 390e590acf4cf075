/*
 * Injects the members of an existing VendorMenuViewModel. Its only injected member is the error
 * handler inherited from the base view model, and setting it is delegated to the base class's
 * injector. The provider is read again on every injectMembers call.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorMenuViewModel_MembersInjector implements MembersInjector<VendorMenuViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public VendorMenuViewModel_MembersInjector(Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<VendorMenuViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new VendorMenuViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(VendorMenuViewModel instance) {
    // This is the same step VendorMenuViewModel_Factory.get performs after construction, so both
    // paths leave the view model with an error handler set.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
