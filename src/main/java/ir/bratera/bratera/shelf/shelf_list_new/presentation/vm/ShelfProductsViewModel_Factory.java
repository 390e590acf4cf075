/*
 * Builds ShelfProductsViewModel in two steps. First the constructor receives a
 * ShelfRepositoryImpl, and then the inherited error handler field is filled through
 * BaseViewModel_MembersInjector. newInstance covers only the constructor step, so a caller who
 * uses it directly must inject the error handler separately.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfProductsViewModel_Factory implements Factory<ShelfProductsViewModel> {
  private final Provider<ShelfRepositoryImpl> repoProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ShelfProductsViewModel_Factory(Provider<ShelfRepositoryImpl> repoProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ShelfProductsViewModel get() {
    ShelfProductsViewModel instance = newInstance(repoProvider.get());
    // The error handler is set after construction, so it is not yet available while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ShelfProductsViewModel_Factory create(Provider<ShelfRepositoryImpl> repoProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ShelfProductsViewModel_Factory(repoProvider, errorHandlerProvider);
  }

  public static ShelfProductsViewModel newInstance(ShelfRepositoryImpl repo) {
    return new ShelfProductsViewModel(repo);
  }
}
