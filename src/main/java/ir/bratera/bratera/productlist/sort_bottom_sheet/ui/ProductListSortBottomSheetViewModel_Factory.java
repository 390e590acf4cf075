/*
 * Builds the sort view model in two steps: constructor injection with the repository and an
 * exception handler, then member injection of the base class's error handler. The two handler
 * providers share a type but are kept apart, one for the constructor argument and one for the
 * inherited field, so they may or may not yield the same object.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductListSortBottomSheetViewModel_Factory implements Factory<ProductListSortBottomSheetViewModel> {
  private final Provider<ProductListSortBottomSheetRepository> repoProvider;

  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ProductListSortBottomSheetViewModel_Factory(
      Provider<ProductListSortBottomSheetRepository> repoProvider,
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductListSortBottomSheetViewModel get() {
    // Construction must come first, because injectErrorHandler needs a live instance to write
    // into.
    ProductListSortBottomSheetViewModel instance = newInstance(repoProvider.get(), baseExceptionHandlerProvider.get());
    // Without this step a view model built through get() would leave its inherited error handler
    // field unset.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProductListSortBottomSheetViewModel_Factory create(
      Provider<ProductListSortBottomSheetRepository> repoProvider,
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ProductListSortBottomSheetViewModel_Factory(repoProvider, baseExceptionHandlerProvider, errorHandlerProvider);
  }

  /**
   * Performs construction only; a caller using it directly must inject the error handler itself.
   */
  public static ProductListSortBottomSheetViewModel newInstance(
      ProductListSortBottomSheetRepository repo, BaseExceptionHandler exceptionHandler) {
    return new ProductListSortBottomSheetViewModel(repo, exceptionHandler);
  }
}
