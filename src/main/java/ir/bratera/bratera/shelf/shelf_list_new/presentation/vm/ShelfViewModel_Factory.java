/*
 * Creates ShelfViewModel from three providers. The repository and the user session preferences go
 * to the constructor, and the error handler is assigned afterwards through
 * BaseViewModel_MembersInjector. create stores the providers and get resolves all three on each
 * call. newInstance builds the object from already-resolved values without setting the handler.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfViewModel_Factory implements Factory<ShelfViewModel> {
  private final Provider<ShelfRepositoryImpl> repoProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ShelfViewModel_Factory(Provider<ShelfRepositoryImpl> repoProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ShelfViewModel get() {
    // The constructor arguments are resolved in declared order, the repository first and then the
    // session preferences, before the error handler is requested.
    ShelfViewModel instance = newInstance(repoProvider.get(), userSessionSharedPrefsProvider.get());
    // The handler is assigned after construction, so it is unset while the constructor and any
    // code called from it run.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ShelfViewModel_Factory create(Provider<ShelfRepositoryImpl> repoProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ShelfViewModel_Factory(repoProvider, userSessionSharedPrefsProvider, errorHandlerProvider);
  }

  /**
   * Only the constructor step happens here, so a view model returned from this method has no error
   * handler until one is injected.
   */
  public static ShelfViewModel newInstance(ShelfRepositoryImpl repo,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    return new ShelfViewModel(repo, userSessionSharedPrefs);
  }
}
