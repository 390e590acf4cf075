/*
 * Builds AuthFetcher objects for Dagger, handing each one the UserSessionSharedPrefs that the
 * stored provider yields when get() runs. create() wraps a provider in a factory, and both paths
 * end in newInstance(), the single place the constructor is called.
 */
package ir.bratera.bratera.auth.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthFetcher_Factory implements Factory<AuthFetcher> {
  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public AuthFetcher_Factory(Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  @Override
  public AuthFetcher get() {
    // A new AuthFetcher is constructed on every call; this class does no caching of its own.
    return newInstance(userSessionSharedPrefsProvider.get());
  }

  public static AuthFetcher_Factory create(
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new AuthFetcher_Factory(userSessionSharedPrefsProvider);
  }

  public static AuthFetcher newInstance(UserSessionSharedPrefs userSessionSharedPrefs) {
    return new AuthFetcher(userSessionSharedPrefs);
  }
}
