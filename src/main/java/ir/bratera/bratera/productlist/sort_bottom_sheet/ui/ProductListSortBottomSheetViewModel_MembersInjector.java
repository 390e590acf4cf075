/*
 * Member injector for the sort view model: injectMembers fetches an exception handler from the
 * stored provider and lets the base view model injector assign it to the inherited error handler
 * field. The view model factory in this package performs the same step inline right after
 * construction.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductListSortBottomSheetViewModel_MembersInjector implements MembersInjector<ProductListSortBottomSheetViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ProductListSortBottomSheetViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(ProductListSortBottomSheetViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static MembersInjector<ProductListSortBottomSheetViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ProductListSortBottomSheetViewModel_MembersInjector(errorHandlerProvider);
  }
}
