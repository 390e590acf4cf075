/*
 * Constructs VendorRepository from a VendorFetcher and a UserSessionSharedPrefs, each pulled from
 * its own provider. get() resolves both providers on every call and passes them to newInstance, so
 * each call builds a new repository. The static newInstance lets a caller that already holds both
 * dependencies skip the providers.
 */
package ir.bratera.bratera.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorRepository_Factory implements Factory<VendorRepository> {
  private final Provider<VendorFetcher> fetcherProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public VendorRepository_Factory(Provider<VendorFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.fetcherProvider = fetcherProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  @Override
  public VendorRepository get() {
    return newInstance(fetcherProvider.get(), userSessionSharedPrefsProvider.get());
  }

  public static VendorRepository_Factory create(Provider<VendorFetcher> fetcherProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new VendorRepository_Factory(fetcherProvider, userSessionSharedPrefsProvider);
  }

  public static VendorRepository newInstance(VendorFetcher fetcher,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    // Argument order matches the VendorRepository constructor: fetcher first, then the session
    // preferences.
    return new VendorRepository(fetcher, userSessionSharedPrefs);
  }
}
