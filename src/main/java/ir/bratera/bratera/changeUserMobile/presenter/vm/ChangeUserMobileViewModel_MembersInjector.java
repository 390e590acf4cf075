/*
 * Fills the members of a ChangeUserMobileViewModel that has already been constructed. The only
 * member it sets is the error handler inherited from the base view model, and that work is handed
 * to BaseViewModel_MembersInjector. Each injectMembers call asks the provider again, so whether
 * instances share one handler depends on how that provider is scoped.
 */
package ir.bratera.bratera.changeUserMobile.presenter.vm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserMobileViewModel_MembersInjector implements MembersInjector<ChangeUserMobileViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ChangeUserMobileViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChangeUserMobileViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ChangeUserMobileViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangeUserMobileViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
