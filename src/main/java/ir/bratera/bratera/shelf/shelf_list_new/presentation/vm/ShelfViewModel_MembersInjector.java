/*
 * Injects the error handler into an existing ShelfViewModel by resolving it from the provider and
 * passing it to BaseViewModel_MembersInjector. Only that one inherited field is handled here.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfViewModel_MembersInjector implements MembersInjector<ShelfViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ShelfViewModel_MembersInjector(Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ShelfViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ShelfViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ShelfViewModel instance) {
    // A handler is resolved on each call, so the object receives whatever the provider returns at
    // that moment.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
