/*
 * Sets the baseExceptionHandler field on an already built RefactorBaseActivity, for any
 * ViewBinding type VB the activity uses. VB plays no part in injection; it is carried only so the
 * injector matches the generic activity type. Each injectMembers call takes one handler from the
 * Provider and stores it through injectBaseExceptionHandler.
 */
package ir.bratera.bratera.common.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefactorBaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<RefactorBaseActivity<VB>> {
  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  public RefactorBaseActivity_MembersInjector(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
  }

  /**
   * The static generic create lets callers fix VB at the call site, because the Provider argument
   * carries no VB type.
   */
  public static <VB extends ViewBinding> MembersInjector<RefactorBaseActivity<VB>> create(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    return new RefactorBaseActivity_MembersInjector<VB>(baseExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(RefactorBaseActivity<VB> instance) {
    injectBaseExceptionHandler(instance, baseExceptionHandlerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.bratera.common.base.RefactorBaseActivity.baseExceptionHandler")
  public static <VB extends ViewBinding> void injectBaseExceptionHandler(
      RefactorBaseActivity<VB> instance, BaseExceptionHandler baseExceptionHandler) {
    // Direct field write, so the field must be visible from this package. A second injectMembers
    // call replaces the earlier handler.
    instance.baseExceptionHandler = baseExceptionHandler;
  }
}
