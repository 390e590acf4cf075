/*
 * Supplies UserSessionRepo through UserSessionDIModule.provideRepository. At each get it feeds
 * that method a UserSessionFetcher and a UserSessionSharedPrefs taken from its providers. The
 * declared result is the UserSessionRepo type, so the module method, not this class, chooses which
 * implementation callers receive.
 */
package ir.bratera.bratera.usersession.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.usersession.UserSessionFetcher;
import ir.bratera.bratera.usersession.UserSessionRepo;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSessionDIModule_ProvideRepositoryFactory implements Factory<UserSessionRepo> {
  /**
   * Held module instance; its provideRepository method picks and builds the implementation.
   */
  private final UserSessionDIModule module;

  private final Provider<UserSessionFetcher> fetcherProvider;

  private final Provider<UserSessionSharedPrefs> sharedPrefsProvider;

  public UserSessionDIModule_ProvideRepositoryFactory(UserSessionDIModule module,
      Provider<UserSessionFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UserSessionRepo get() {
    // Both providers are asked before the module is called, the fetcher first and then the shared
    // prefs, once each per call.
    return provideRepository(module, fetcherProvider.get(), sharedPrefsProvider.get());
  }

  public static UserSessionDIModule_ProvideRepositoryFactory create(UserSessionDIModule module,
      Provider<UserSessionFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    return new UserSessionDIModule_ProvideRepositoryFactory(module, fetcherProvider, sharedPrefsProvider);
  }

  public static UserSessionRepo provideRepository(UserSessionDIModule instance,
      UserSessionFetcher fetcher, UserSessionSharedPrefs sharedPrefs) {
    // A null result from the module method throws rather than reaching the places where it is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(fetcher, sharedPrefs));
  }
}
