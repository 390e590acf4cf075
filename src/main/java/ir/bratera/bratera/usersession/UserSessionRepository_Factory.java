/*
 * Builds UserSessionRepository instances for Dagger from three providers: an AuthFetcher, a
 * VendorFetcher and a UserSessionSharedPrefs. create only stores the providers. Each get call
 * fetches one value from each provider and hands them to newInstance, which calls the
 * three-argument constructor.
 */
package ir.bratera.bratera.usersession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.auth.data.AuthFetcher;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSessionRepository_Factory implements Factory<UserSessionRepository> {
  /**
   * Supplies the auth fetcher; it is read on every get call rather than captured once.
   */
  private final Provider<AuthFetcher> authFetcherProvider;

  private final Provider<VendorFetcher> vendorFetcherProvider;

  private final Provider<UserSessionSharedPrefs> sharedPrefsProvider;

  public UserSessionRepository_Factory(Provider<AuthFetcher> authFetcherProvider,
      Provider<VendorFetcher> vendorFetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    this.authFetcherProvider = authFetcherProvider;
    this.vendorFetcherProvider = vendorFetcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UserSessionRepository get() {
    // The providers are queried in constructor order (auth, vendor, shared prefs), and once each
    // per call. So this factory never reuses a repository; any sharing has to come from the
    // providers or the component's scope.
    return newInstance(authFetcherProvider.get(), vendorFetcherProvider.get(), sharedPrefsProvider.get());
  }

  public static UserSessionRepository_Factory create(
      Provider<AuthFetcher> authFetcherProvider, Provider<VendorFetcher> vendorFetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    return new UserSessionRepository_Factory(authFetcherProvider, vendorFetcherProvider, sharedPrefsProvider);
  }

  /**
   * Static path that builds the repository directly, with the arguments in the same order as the
   * constructor.
   */
  public static UserSessionRepository newInstance(AuthFetcher authFetcher,
      VendorFetcher vendorFetcher, UserSessionSharedPrefs sharedPrefs) {
    return new UserSessionRepository(authFetcher, vendorFetcher, sharedPrefs);
  }
}
