/*
 * Injects the inherited error handler into an already constructed ComponentProductSearchViewModel.
 * The provider is stored at construction. Each injectMembers call resolves a handler and delegates
 * the field assignment to BaseViewModel_MembersInjector, the same step the view model factory
 * performs after construction.
 */
package ir.bratera.bratera.product_search_component.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentProductSearchViewModel_MembersInjector implements MembersInjector<ComponentProductSearchViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ComponentProductSearchViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ComponentProductSearchViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ComponentProductSearchViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ComponentProductSearchViewModel instance) {
    // The instance must exist before this runs. Only the base-class error handler is set here, not
    // the constructor dependencies, and the handler is resolved afresh on each call.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
