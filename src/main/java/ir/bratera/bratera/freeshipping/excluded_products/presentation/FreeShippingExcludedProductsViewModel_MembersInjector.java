/*
 * Fills the error handler member of an already constructed FreeShippingExcludedProductsViewModel.
 * It delegates to BaseViewModel_MembersInjector, so the base class's field is set the same way the
 * factory sets it after construction.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FreeShippingExcludedProductsViewModel_MembersInjector implements MembersInjector<FreeShippingExcludedProductsViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public FreeShippingExcludedProductsViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FreeShippingExcludedProductsViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new FreeShippingExcludedProductsViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FreeShippingExcludedProductsViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
