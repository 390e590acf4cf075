/*
 * Dagger members injector for CreditViewModel that only sets the inherited error handler.
 * injectMembers takes one BaseExceptionHandler from its provider per call and hands it to
 * BaseViewModel_MembersInjector. This is the same step CreditViewModel_Factory.get performs after
 * construction, while create only wraps a provider in an injector.
 */
package ir.bratera.bratera.credit.presentation.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditViewModel_MembersInjector implements MembersInjector<CreditViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public CreditViewModel_MembersInjector(Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CreditViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new CreditViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CreditViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
