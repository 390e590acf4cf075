/*
 * Builds ProductListFilterViewModel instances for Dagger. get() first creates the view model with
 * its no-argument constructor through newInstance(). It then passes the instance to the base view
 * model's members injector, which sets the error handler from the stored provider before the
 * instance is returned.
 */
package ir.bratera.bratera.productlist.productfilter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductListFilterViewModel_Factory implements Factory<ProductListFilterViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ProductListFilterViewModel_Factory(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductListFilterViewModel get() {
    ProductListFilterViewModel instance = newInstance();
    // Injection runs after construction, so the error handler is not yet set while the constructor
    // runs. The provider is asked once per get() call.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProductListFilterViewModel_Factory create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ProductListFilterViewModel_Factory(errorHandlerProvider);
  }

  /**
   * Static so that callers can construct without a factory instance; it skips injection, so the
   * error handler stays unset.
   */
  public static ProductListFilterViewModel newInstance() {
    return new ProductListFilterViewModel();
  }
}
