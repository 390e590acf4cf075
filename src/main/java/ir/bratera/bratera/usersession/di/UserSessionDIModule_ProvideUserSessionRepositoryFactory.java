/*
 * Supplies UserSessionRepository through UserSessionDIModule.provideUserSessionRepository rather
 * than by calling the constructor itself. At each get it draws an AuthFetcher, a VendorFetcher and
 * a UserSessionSharedPrefs from its providers. It passes them to that method with the held module
 * instance. create only stores the module and the three providers.
 */
package ir.bratera.bratera.usersession.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.auth.data.AuthFetcher;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSessionDIModule_ProvideUserSessionRepositoryFactory implements Factory<UserSessionRepository> {
  /**
   * Module instance that receives the provider-method call; the same instance serves every get.
   */
  private final UserSessionDIModule module;

  private final Provider<AuthFetcher> authFetcherProvider;

  private final Provider<VendorFetcher> vendorFetcherProvider;

  private final Provider<UserSessionSharedPrefs> sharedPrefsProvider;

  public UserSessionDIModule_ProvideUserSessionRepositoryFactory(UserSessionDIModule module,
      Provider<AuthFetcher> authFetcherProvider, Provider<VendorFetcher> vendorFetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.authFetcherProvider = authFetcherProvider;
    this.vendorFetcherProvider = vendorFetcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UserSessionRepository get() {
    // The argument order matches the module method's parameters: auth fetcher, vendor fetcher,
    // shared prefs. Each provider is queried exactly once per call, so any sharing of these
    // dependencies is set by the providers.
    return provideUserSessionRepository(module, authFetcherProvider.get(), vendorFetcherProvider.get(), sharedPrefsProvider.get());
  }

  public static UserSessionDIModule_ProvideUserSessionRepositoryFactory create(
      UserSessionDIModule module, Provider<AuthFetcher> authFetcherProvider,
      Provider<VendorFetcher> vendorFetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    return new UserSessionDIModule_ProvideUserSessionRepositoryFactory(module, authFetcherProvider, vendorFetcherProvider, sharedPrefsProvider);
  }

  public static UserSessionRepository provideUserSessionRepository(UserSessionDIModule instance,
      AuthFetcher authFetcher, VendorFetcher vendorFetcher, UserSessionSharedPrefs sharedPrefs) {
    // A null result from the module method throws instead of being handed to an injection site,
    // which turns a faulty module method into an immediate failure.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionRepository(authFetcher, vendorFetcher, sharedPrefs));
  }
}
