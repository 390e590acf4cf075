/*
 * Sets the error handler field on any BaseViewModel, whatever its intent and state types.
 * injectMembers reads the handler from the provider held by this injector. The static
 * injectErrorHandler takes the handler directly, so factories and injectors for subclasses can
 * call it without building an injector of their own.
 */
package ir.bratera.bratera.common.base.mvi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.bratera.common.base.BaseExceptionHandler;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseViewModel_MembersInjector<Intent extends UiIntent, State extends UiState> implements MembersInjector<BaseViewModel<Intent, State>> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public BaseViewModel_MembersInjector(Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static <Intent extends UiIntent, State extends UiState> MembersInjector<BaseViewModel<Intent, State>> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new BaseViewModel_MembersInjector<Intent, State>(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel<Intent, State> instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.bratera.common.base.mvi.BaseViewModel.errorHandler")
  public static <Intent extends UiIntent, State extends UiState> void injectErrorHandler(
      BaseViewModel<Intent, State> instance, BaseExceptionHandler errorHandler) {
    // Assigns the field directly, so errorHandler must stay visible from this package; making it
    // private would break this assignment and every subclass factory that uses it.
    instance.errorHandler = errorHandler;
  }
}
