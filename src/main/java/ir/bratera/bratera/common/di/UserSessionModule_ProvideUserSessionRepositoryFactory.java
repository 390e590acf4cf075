/*
 * Supplies a UserSessionRepository that UserSessionModule builds from four dependencies: a web
 * API, an auth fetcher, a vendor fetcher and the session shared preferences. Each dependency
 * arrives as a provider stored in a field. create and the constructor only store these providers,
 * so no dependency is resolved until get is called. get resolves all four, passes them to the
 * module, and runs the result through a null check.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.auth.data.AuthFetcher;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSessionModule_ProvideUserSessionRepositoryFactory implements Factory<UserSessionRepository> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<AuthFetcher> authFetcherProvider;

  private final Provider<VendorFetcher> vendorFetcherProvider;

  private final Provider<UserSessionSharedPrefs> sharedPrefsProvider;

  public UserSessionModule_ProvideUserSessionRepositoryFactory(Provider<WebApi> webApiProvider,
      Provider<AuthFetcher> authFetcherProvider, Provider<VendorFetcher> vendorFetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    this.webApiProvider = webApiProvider;
    this.authFetcherProvider = authFetcherProvider;
    this.vendorFetcherProvider = vendorFetcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UserSessionRepository get() {
    // Java evaluates the arguments left to right, so the web API provider is asked first and the
    // shared preferences provider last, on every call.
    return provideUserSessionRepository(webApiProvider.get(), authFetcherProvider.get(), vendorFetcherProvider.get(), sharedPrefsProvider.get());
  }

  public static UserSessionModule_ProvideUserSessionRepositoryFactory create(
      Provider<WebApi> webApiProvider, Provider<AuthFetcher> authFetcherProvider,
      Provider<VendorFetcher> vendorFetcherProvider,
      Provider<UserSessionSharedPrefs> sharedPrefsProvider) {
    return new UserSessionModule_ProvideUserSessionRepositoryFactory(webApiProvider, authFetcherProvider, vendorFetcherProvider, sharedPrefsProvider);
  }

  /**
   * This static form lets callers that already hold the four objects get the repository without
   * building this factory; it applies the same null check as get.
   */
  public static UserSessionRepository provideUserSessionRepository(WebApi webApi,
      AuthFetcher authFetcher, VendorFetcher vendorFetcher, UserSessionSharedPrefs sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(UserSessionModule.INSTANCE.provideUserSessionRepository(webApi, authFetcher, vendorFetcher, sharedPrefs));
  }
}
