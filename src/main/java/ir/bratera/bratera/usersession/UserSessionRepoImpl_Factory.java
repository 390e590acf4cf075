/*
 * Builds UserSessionRepoImpl instances for Dagger. The get method draws a UserSessionFetcher and a
 * UserSessionSharedPrefs from the providers stored by create, then passes both to newInstance.
 * newInstance calls the constructor in that fixed order.
 */
package ir.bratera.bratera.usersession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSessionRepoImpl_Factory implements Factory<UserSessionRepoImpl> {
  private final Provider<UserSessionFetcher> fetcherProvider;

  private final Provider<UserSessionSharedPrefs> sharedPrefsProvider;

  public UserSessionRepoImpl_Factory(Provider<UserSessionFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    this.fetcherProvider = fetcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UserSessionRepoImpl get() {
    // Each call queries both providers afresh, the fetcher before the shared prefs, so any sharing
    // comes from the providers' scope.
    return newInstance(fetcherProvider.get(), sharedPrefsProvider.get());
  }

  public static UserSessionRepoImpl_Factory create(Provider<UserSessionFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    return new UserSessionRepoImpl_Factory(fetcherProvider, sharedPrefsProvider);
  }

  /**
   * Static path that builds the repository directly when the caller already holds both
   * dependencies.
   */
  public static UserSessionRepoImpl newInstance(UserSessionFetcher fetcher,
      UserSessionSharedPrefs sharedPrefs) {
    return new UserSessionRepoImpl(fetcher, sharedPrefs);
  }
}
