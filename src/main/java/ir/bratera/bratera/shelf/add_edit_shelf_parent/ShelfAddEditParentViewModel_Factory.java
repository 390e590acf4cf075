/*
 * Builds ShelfAddEditParentViewModel in two steps: the repository goes in through the constructor,
 * then the error handler is set on the new instance through BaseViewModel_MembersInjector. Each
 * get() call asks both providers for values and returns a new instance with both dependencies set.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.shelf.add_edit_shelf_parent.domain.ShelfAddEditRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfAddEditParentViewModel_Factory implements Factory<ShelfAddEditParentViewModel> {
  private final Provider<ShelfAddEditRepository> repositoryProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ShelfAddEditParentViewModel_Factory(
      Provider<ShelfAddEditRepository> repositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ShelfAddEditParentViewModel get() {
    // newInstance covers only the constructor argument, so the error handler is still unset at
    // this point and is set by the next line.
    ShelfAddEditParentViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ShelfAddEditParentViewModel_Factory create(
      Provider<ShelfAddEditRepository> repositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ShelfAddEditParentViewModel_Factory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static so callers that already hold a repository can build the view model without providers;
   * it does no member injection, so the error handler stays unset.
   */
  public static ShelfAddEditParentViewModel newInstance(ShelfAddEditRepository repository) {
    return new ShelfAddEditParentViewModel(repository);
  }
}
