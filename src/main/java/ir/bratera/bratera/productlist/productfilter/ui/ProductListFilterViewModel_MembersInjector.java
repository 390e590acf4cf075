/*
 * Injects the error handler into a ProductListFilterViewModel that already exists. It keeps a
 * provider and, on each injectMembers call, takes one value from it and passes it to the base view
 * model's injector. This is the same step that the factory's get() performs after construction,
 * but it does not create the instance.
 */
package ir.bratera.bratera.productlist.productfilter.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductListFilterViewModel_MembersInjector implements MembersInjector<ProductListFilterViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ProductListFilterViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ProductListFilterViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ProductListFilterViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ProductListFilterViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
