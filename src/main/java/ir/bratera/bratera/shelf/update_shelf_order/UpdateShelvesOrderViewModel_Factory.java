/*
 * Builds UpdateShelvesOrderViewModel instances for Dagger in two stages. get() asks the providers
 * for a shelf repository and session prefs and passes them to the constructor through newInstance.
 * It then sets the error handler on the finished object through the base view model's members
 * injector. Constructor arguments and the injected field therefore come from separate providers.
 */
package ir.bratera.bratera.shelf.update_shelf_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateShelvesOrderViewModel_Factory implements Factory<UpdateShelvesOrderViewModel> {
  /**
   * Providers are stored rather than resolved, so dependencies are requested only when get() runs,
   * not when the factory is built.
   */
  private final Provider<ShelfRepositoryImpl> repoProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public UpdateShelvesOrderViewModel_Factory(Provider<ShelfRepositoryImpl> repoProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UpdateShelvesOrderViewModel get() {
    // Only the repository and prefs are constructor arguments; the error handler is not a
    // constructor parameter.
    UpdateShelvesOrderViewModel instance = newInstance(repoProvider.get(), userSessionSharedPrefsProvider.get());
    // This runs after construction, so the error handler is not yet set while the constructor body
    // executes.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them.
   */
  public static UpdateShelvesOrderViewModel_Factory create(
      Provider<ShelfRepositoryImpl> repoProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new UpdateShelvesOrderViewModel_Factory(repoProvider, userSessionSharedPrefsProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model with its two constructor dependencies only; the error handler is
   * left unset here.
   */
  public static UpdateShelvesOrderViewModel newInstance(ShelfRepositoryImpl repo,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    return new UpdateShelvesOrderViewModel(repo, userSessionSharedPrefs);
  }
}
