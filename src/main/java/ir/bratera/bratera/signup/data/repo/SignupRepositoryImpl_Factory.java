/*
 * Creates a SignupRepositoryImpl by calling its constructor with a SignupFetcher and
 * UserSessionSharedPrefs. On every call, get resolves the fetcher provider first and then the
 * shared-prefs provider. newInstance does the construction, so code already holding both objects
 * can bypass the providers.
 */
package ir.bratera.bratera.signup.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.signup.data.remote.api.SignupFetcher;

import javax.inject.Provider;

@DaggerGenerated
public final class SignupRepositoryImpl_Factory implements Factory<SignupRepositoryImpl> {
  private final Provider<SignupFetcher> fetcherProvider;

  private final Provider<UserSessionSharedPrefs> sharedPrefsProvider;

  public SignupRepositoryImpl_Factory(Provider<SignupFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    this.fetcherProvider = fetcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SignupRepositoryImpl get() {
    // Both dependencies are fetched anew on each call; the factory caches neither the inputs nor
    // the repository.
    return newInstance(fetcherProvider.get(), sharedPrefsProvider.get());
  }

  public static SignupRepositoryImpl_Factory create(Provider<SignupFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    return new SignupRepositoryImpl_Factory(fetcherProvider, sharedPrefsProvider);
  }

  public static SignupRepositoryImpl newInstance(SignupFetcher fetcher,
      UserSessionSharedPrefs sharedPrefs) {
    // Unlike the module-backed factories, this path has no null check, and the constructor
    // receives the arguments as given.
    return new SignupRepositoryImpl(fetcher, sharedPrefs);
  }
}
