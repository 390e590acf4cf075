/*
 * Dagger factory that builds QuickFilterBottomSheetViewModel with a no-argument constructor and
 * then sets its error handler through BaseViewModel_MembersInjector.
 */
package ir.bratera.bratera.productlist.quick_access_filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickFilterBottomSheetViewModel_Factory implements Factory<QuickFilterBottomSheetViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public QuickFilterBottomSheetViewModel_Factory(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * A new view model and a fresh provider lookup happen on every call, and the handler is injected
   * after construction.
   */
  @Override
  public QuickFilterBottomSheetViewModel get() {
    QuickFilterBottomSheetViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QuickFilterBottomSheetViewModel_Factory create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new QuickFilterBottomSheetViewModel_Factory(errorHandlerProvider);
  }

  /**
   * Only constructs the view model; it does not inject the error handler, which get() adds.
   */
  public static QuickFilterBottomSheetViewModel newInstance() {
    return new QuickFilterBottomSheetViewModel();
  }
}
