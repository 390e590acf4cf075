/*
 * Performs field injection for UpdateShelvesOrderViewModel, setting only its error handler. It
 * forwards to BaseViewModel_MembersInjector, so the field it sets belongs to the base view model.
 */
package ir.bratera.bratera.shelf.update_shelf_order;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateShelvesOrderViewModel_MembersInjector implements MembersInjector<UpdateShelvesOrderViewModel> {
  /**
   * Kept unresolved until injectMembers runs.
   */
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public UpdateShelvesOrderViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(UpdateShelvesOrderViewModel instance) {
    // The provider is queried on each call, so each injected instance receives whatever the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Wraps the provider in a new injector without resolving it.
   */
  public static MembersInjector<UpdateShelvesOrderViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new UpdateShelvesOrderViewModel_MembersInjector(errorHandlerProvider);
  }
}
