/*
 * Sets the error handler on an already constructed ShelfAddEditParentViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same call the view model factory makes after
 * construction, and it does not touch constructor arguments.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfAddEditParentViewModel_MembersInjector implements MembersInjector<ShelfAddEditParentViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ShelfAddEditParentViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ShelfAddEditParentViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ShelfAddEditParentViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ShelfAddEditParentViewModel instance) {
    // Asks the provider for a value on each call, so injecting twice may assign a different
    // handler, depending on how the provider is bound.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
