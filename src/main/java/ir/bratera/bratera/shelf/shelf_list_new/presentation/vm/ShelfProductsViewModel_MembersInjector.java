/*
 * Fills in the error handler on a ShelfProductsViewModel instance that has already been built.
 * Each injectMembers call resolves a handler from the provider and passes it to
 * BaseViewModel_MembersInjector, which assigns the field.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfProductsViewModel_MembersInjector implements MembersInjector<ShelfProductsViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ShelfProductsViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ShelfProductsViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ShelfProductsViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ShelfProductsViewModel instance) {
    // The provider is queried on every call, so injecting the same object again can assign a
    // different handler, depending on the provider.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
