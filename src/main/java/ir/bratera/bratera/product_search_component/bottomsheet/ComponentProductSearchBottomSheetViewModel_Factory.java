/*
 * Builds the bottom-sheet view model. It constructs the model with no arguments, then sets the
 * inherited error handler taken from the provider, so each get() returns a new instance with that
 * field injected.
 */
package ir.bratera.bratera.product_search_component.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ComponentProductSearchBottomSheetViewModel_Factory implements Factory<ComponentProductSearchBottomSheetViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ComponentProductSearchBottomSheetViewModel_Factory(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ComponentProductSearchBottomSheetViewModel get() {
    ComponentProductSearchBottomSheetViewModel instance = newInstance();
    // The handler is set after the constructor has returned. Each call asks the provider again, so
    // whether instances share one handler depends on how the provider is scoped.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ComponentProductSearchBottomSheetViewModel_Factory create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ComponentProductSearchBottomSheetViewModel_Factory(errorHandlerProvider);
  }

  /**
   * Constructs without injecting anything, so a caller using this directly must set the error
   * handler itself.
   */
  public static ComponentProductSearchBottomSheetViewModel newInstance() {
    return new ComponentProductSearchBottomSheetViewModel();
  }
}
