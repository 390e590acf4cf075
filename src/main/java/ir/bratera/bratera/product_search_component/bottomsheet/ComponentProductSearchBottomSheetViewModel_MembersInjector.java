/*
 * Injects members into a bottom-sheet view model that already exists. The only member set is the
 * error handler, which is declared on its base class and set by delegating to the base class's
 * injector.
 */
package ir.bratera.bratera.product_search_component.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ComponentProductSearchBottomSheetViewModel_MembersInjector implements MembersInjector<ComponentProductSearchBottomSheetViewModel> {
  /**
   * The provider is kept rather than resolved at construction, so the handler is fetched only when
   * injectMembers runs.
   */
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ComponentProductSearchBottomSheetViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ComponentProductSearchBottomSheetViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ComponentProductSearchBottomSheetViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ComponentProductSearchBottomSheetViewModel instance) {
    // Reads the provider on each call, so injecting the same instance twice replaces its handler
    // with whatever the provider returns at that time.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
