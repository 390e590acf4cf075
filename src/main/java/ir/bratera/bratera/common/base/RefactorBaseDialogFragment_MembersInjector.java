/*
 * Gives an already constructed RefactorBaseDialogFragment its BaseExceptionHandler, and works the
 * same way for every ViewBinding type VB. The single Provider is stored at construction. Each
 * injectMembers call asks it for a handler and writes that handler into the fragment through the
 * static helper. The helper can also be called alone when a handler is already at hand.
 */
package ir.bratera.bratera.common.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefactorBaseDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<RefactorBaseDialogFragment<VB>> {
  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  public RefactorBaseDialogFragment_MembersInjector(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<RefactorBaseDialogFragment<VB>> create(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    return new RefactorBaseDialogFragment_MembersInjector<VB>(baseExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(RefactorBaseDialogFragment<VB> instance) {
    // Uses whatever the Provider returns at the moment of the call. The injector keeps no record
    // of which fragments it has already filled.
    injectBaseExceptionHandler(instance, baseExceptionHandlerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.bratera.common.base.RefactorBaseDialogFragment.baseExceptionHandler")
  public static <VB extends ViewBinding> void injectBaseExceptionHandler(
      RefactorBaseDialogFragment<VB> instance, BaseExceptionHandler baseExceptionHandler) {
    instance.baseExceptionHandler = baseExceptionHandler;
  }
}
