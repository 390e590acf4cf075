/*
 * Injects the error handler into an existing SelectShelfViewModel through the base view model's
 * injector, for cases where the instance is built elsewhere and only its members need filling.
 * Each injectMembers call asks the provider again, so the handler's binding decides whether view
 * models share one handler.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.vm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectShelfViewModel_MembersInjector implements MembersInjector<SelectShelfViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public SelectShelfViewModel_MembersInjector(Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SelectShelfViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new SelectShelfViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectShelfViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
