/*
 * Sets the error handler on an already constructed LogisticSettingsViewModel. create wraps a
 * provider, and injectMembers fetches a handler from it on each call and hands it to
 * BaseViewModel_MembersInjector. This is the same step LogisticSettingsViewModel_Factory.get
 * performs after construction.
 */
package ir.bratera.bratera.logistic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticSettingsViewModel_MembersInjector implements MembersInjector<LogisticSettingsViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public LogisticSettingsViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LogisticSettingsViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new LogisticSettingsViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(LogisticSettingsViewModel instance) {
    // The provider is asked on each call, so injecting two instances may or may not share one
    // handler, depending on the binding's scope.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
