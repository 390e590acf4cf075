/*
 * Fills the error handler of an already built ShelfCoverViewModel by delegating to the base view
 * model injector, giving the same result as the member step in the factory's get. The provider is
 * queried on every injectMembers call, so whether view models share a handler depends on how the
 * handler is bound.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfCoverViewModel_MembersInjector implements MembersInjector<ShelfCoverViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ShelfCoverViewModel_MembersInjector(Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ShelfCoverViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ShelfCoverViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ShelfCoverViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
