/*
 * Sets the exception handler field of a BaseActivity from a Provider. The constructor and create
 * only keep the provider. injectMembers asks the provider for an instance on each call and hands
 * it to the static setter, which writes the package-private field directly.
 */
package ir.bratera.bratera.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.bratera.common.base.BaseExceptionHandler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  public BaseActivity_MembersInjector(Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A new get() on each injection; whether every activity receives the same handler depends on
    // the provider's scope.
    injectBaseExceptionHandler(instance, baseExceptionHandlerProvider.get());
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    return new BaseActivity_MembersInjector(baseExceptionHandlerProvider);
  }

  @InjectedFieldSignature("ir.bratera.bratera.view.BaseActivity.baseExceptionHandler")
  public static void injectBaseExceptionHandler(BaseActivity instance,
      BaseExceptionHandler baseExceptionHandler) {
    instance.baseExceptionHandler = baseExceptionHandler;
  }
}
