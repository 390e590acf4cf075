/*
 * Fills the baseExceptionHandler field of an already constructed BaseFragment, which receives the
 * handler by field assignment rather than through its constructor. injectMembers fetches a handler
 * from the Provider and passes it to the static injectBaseExceptionHandler.
 */
package ir.bratera.bratera.common.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  public BaseFragment_MembersInjector(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    return new BaseFragment_MembersInjector(baseExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectBaseExceptionHandler(instance, baseExceptionHandlerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.bratera.common.base.BaseFragment.baseExceptionHandler")
  public static void injectBaseExceptionHandler(BaseFragment instance,
      BaseExceptionHandler baseExceptionHandler) {
    // Writes the field directly, so the field must stay reachable from this package. It stays
    // unset until injectMembers runs, and reading it earlier gives null.
    instance.baseExceptionHandler=baseExceptionHandler;
  }
}
