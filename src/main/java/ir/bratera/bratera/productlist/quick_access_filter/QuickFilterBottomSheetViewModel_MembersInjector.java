/*
 * Fills injected fields on an already constructed quick filter view model. Each injectMembers call
 * takes a value from the stored provider and hands it to the base view model's injector, which
 * sets the inherited error handler; create() only wraps the constructor.
 */
package ir.bratera.bratera.productlist.quick_access_filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickFilterBottomSheetViewModel_MembersInjector implements MembersInjector<QuickFilterBottomSheetViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public QuickFilterBottomSheetViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(QuickFilterBottomSheetViewModel instance) {
    // The provider is asked on every call, so whether separate instances share one handler depends
    // on how that provider is scoped.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static MembersInjector<QuickFilterBottomSheetViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new QuickFilterBottomSheetViewModel_MembersInjector(errorHandlerProvider);
  }
}
