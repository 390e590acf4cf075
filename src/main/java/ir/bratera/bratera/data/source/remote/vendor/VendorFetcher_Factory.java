/*
 * Constructs VendorFetcher from a VendorEndPoint and a UserSessionSharedPrefs. get() resolves both
 * providers each time and forwards them to newInstance, producing a new fetcher per call. The
 * endpoint provider is queried before the preferences provider.
 */
package ir.bratera.bratera.data.source.remote.vendor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorFetcher_Factory implements Factory<VendorFetcher> {
  private final Provider<VendorEndPoint> endPointProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public VendorFetcher_Factory(Provider<VendorEndPoint> endPointProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.endPointProvider = endPointProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  @Override
  public VendorFetcher get() {
    return newInstance(endPointProvider.get(), userSessionSharedPrefsProvider.get());
  }

  public static VendorFetcher_Factory create(Provider<VendorEndPoint> endPointProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new VendorFetcher_Factory(endPointProvider, userSessionSharedPrefsProvider);
  }

  public static VendorFetcher newInstance(VendorEndPoint endPoint,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    // The endpoint comes first and the session preferences second, matching the VendorFetcher
    // constructor; neither is checked for null.
    return new VendorFetcher(endPoint, userSessionSharedPrefs);
  }
}
