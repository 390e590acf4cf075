/*
 * Builds the VendorRepository binding from a VendorModule, a VendorFetcher Provider and a Provider
 * for the user session shared preferences. Each get resolves both Providers, hands them to the
 * module's provideVendorRepository, and rejects a null result.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorModule_ProvideVendorRepositoryFactory implements Factory<VendorRepository> {
  private final VendorModule module;

  private final Provider<VendorFetcher> vendorFetcherProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public VendorModule_ProvideVendorRepositoryFactory(VendorModule module,
      Provider<VendorFetcher> vendorFetcherProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.module = module;
    this.vendorFetcherProvider = vendorFetcherProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  @Override
  public VendorRepository get() {
    // Dependencies are fetched in the order provideVendorRepository expects: fetcher first, then
    // shared preferences.
    return provideVendorRepository(module, vendorFetcherProvider.get(), userSessionSharedPrefsProvider.get());
  }

  public static VendorModule_ProvideVendorRepositoryFactory create(VendorModule module,
      Provider<VendorFetcher> vendorFetcherProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new VendorModule_ProvideVendorRepositoryFactory(module, vendorFetcherProvider, userSessionSharedPrefsProvider);
  }

  /**
   * The parameter named vendorDataSource is the VendorFetcher resolved from vendorFetcherProvider.
   */
  public static VendorRepository provideVendorRepository(VendorModule instance,
      VendorFetcher vendorDataSource, UserSessionSharedPrefs userSessionSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorRepository(vendorDataSource, userSessionSharedPrefs));
  }
}
