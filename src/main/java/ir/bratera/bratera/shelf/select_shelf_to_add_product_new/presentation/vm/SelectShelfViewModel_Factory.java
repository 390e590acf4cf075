/*
 * Builds SelectShelfViewModel instances from four providers: three supply the constructor
 * arguments, and the fourth supplies the error handler that the base view model receives by member
 * injection. Each get call asks every provider for a value, constructs through newInstance, then
 * injects the handler, so a returned instance is fully wired. The constructor and create only
 * store the providers, and nothing is resolved until get runs.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.domain.repository.SelectShelfRepository;
import ir.bratera.bratera.shelf.shelf_list_new.domain.repository.ShelfRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectShelfViewModel_Factory implements Factory<SelectShelfViewModel> {
  private final Provider<ShelfRepository> shelfRepositoryProvider;

  private final Provider<SelectShelfRepository> selectShelfRepositoryProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public SelectShelfViewModel_Factory(Provider<ShelfRepository> shelfRepositoryProvider,
      Provider<SelectShelfRepository> selectShelfRepositoryProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.shelfRepositoryProvider = shelfRepositoryProvider;
    this.selectShelfRepositoryProvider = selectShelfRepositoryProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Constructor arguments are fetched in parameter order. The error handler is set only after
   * construction because it is a member of the base class, not a constructor parameter. Code
   * running inside the view model constructor therefore cannot rely on the handler yet.
   */
  @Override
  public SelectShelfViewModel get() {
    SelectShelfViewModel instance = newInstance(shelfRepositoryProvider.get(), selectShelfRepositoryProvider.get(), userSessionSharedPrefsProvider.get());
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * This static entry point gives the same result as calling the constructor and resolves no
   * providers.
   */
  public static SelectShelfViewModel_Factory create(
      Provider<ShelfRepository> shelfRepositoryProvider,
      Provider<SelectShelfRepository> selectShelfRepositoryProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new SelectShelfViewModel_Factory(shelfRepositoryProvider, selectShelfRepositoryProvider, userSessionSharedPrefsProvider, errorHandlerProvider);
  }

  /**
   * This builds the view model without member injection, so a caller that uses it directly must
   * set the error handler itself.
   */
  public static SelectShelfViewModel newInstance(ShelfRepository shelfRepository,
      SelectShelfRepository selectShelfRepository,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    return new SelectShelfViewModel(shelfRepository, selectShelfRepository, userSessionSharedPrefs);
  }
}
