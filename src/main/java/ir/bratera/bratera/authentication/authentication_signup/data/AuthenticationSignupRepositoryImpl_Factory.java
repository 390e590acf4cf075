/*
 * Dagger factory for AuthenticationSignupRepositoryImpl, which combines the sign-up fetcher with
 * UserSessionSharedPrefs. Each get() pulls one value from each stored provider and builds a new
 * repository. Because the fetcher provider can itself be backed by
 * AuthenticationSignUpFetcher_Factory, each repository may get its own fetcher unless that binding
 * is scoped.
 */
package ir.bratera.bratera.authentication.authentication_signup.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSignupRepositoryImpl_Factory implements Factory<AuthenticationSignupRepositoryImpl> {
  /**
   * Resolved only inside get(), so no fetcher is built until a repository is requested.
   */
  private final Provider<AuthenticationSignUpFetcher> fetcherProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public AuthenticationSignupRepositoryImpl_Factory(
      Provider<AuthenticationSignUpFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.fetcherProvider = fetcherProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  /**
   * Resolves the fetcher, then the shared-preferences wrapper, and passes them in constructor
   * order.
   */
  @Override
  public AuthenticationSignupRepositoryImpl get() {
    return newInstance(fetcherProvider.get(), userSessionSharedPrefsProvider.get());
  }

  public static AuthenticationSignupRepositoryImpl_Factory create(
      Provider<AuthenticationSignUpFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new AuthenticationSignupRepositoryImpl_Factory(fetcherProvider, userSessionSharedPrefsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static AuthenticationSignupRepositoryImpl newInstance(
      AuthenticationSignUpFetcher fetcher, UserSessionSharedPrefs userSessionSharedPrefs) {
    return new AuthenticationSignupRepositoryImpl(fetcher, userSessionSharedPrefs);
  }
}
