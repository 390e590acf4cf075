/*
 * Yields a SignupRepository by calling provideRepository on a held SignupModule, passing a
 * SignupFetcher and UserSessionSharedPrefs. The return type is the SignupRepository interface, so
 * the module decides which implementation callers receive. On every call, get resolves the fetcher
 * and then the shared prefs. The static provideRepository rejects a null result with an exception.
 */
package ir.bratera.bratera.signup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.signup.data.remote.api.SignupFetcher;
import ir.bratera.bratera.signup.domain.repo.SignupRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SignupModule_ProvideRepositoryFactory implements Factory<SignupRepository> {
  /**
   * Set once at construction and reused for every get; the factory never replaces it.
   */
  private final SignupModule module;

  private final Provider<SignupFetcher> fetcherProvider;

  private final Provider<UserSessionSharedPrefs> sharedPrefsProvider;

  public SignupModule_ProvideRepositoryFactory(SignupModule module,
      Provider<SignupFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SignupRepository get() {
    // The fetcher is resolved before the shared prefs, so a failure in the fetcher provider leaves
    // the prefs provider untouched.
    return provideRepository(module, fetcherProvider.get(), sharedPrefsProvider.get());
  }

  public static SignupModule_ProvideRepositoryFactory create(SignupModule module,
      Provider<SignupFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    return new SignupModule_ProvideRepositoryFactory(module, fetcherProvider, sharedPrefsProvider);
  }

  /**
   * Needs the module instance as an argument because provideRepository is an instance method. The
   * null check guards the interface value the module returns.
   */
  public static SignupRepository provideRepository(SignupModule instance, SignupFetcher fetcher,
      UserSessionSharedPrefs sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(fetcher, sharedPrefs));
  }
}
