/*
 * Produces the VendorFetcher binding by calling provideDataSource on a VendorModule instance. The
 * factory stores that module plus Providers for the VendorEndPoint and the user session shared
 * preferences. get resolves both Providers and passes them on, so the fetcher is built on whatever
 * endpoint the endpoint binding supplies.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint;
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorModule_ProvideDataSourceFactory implements Factory<VendorFetcher> {
  /**
   * Kept as an instance rather than called statically, because provideDataSource is an instance
   * method on the module.
   */
  private final VendorModule module;

  private final Provider<VendorEndPoint> endPointProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public VendorModule_ProvideDataSourceFactory(VendorModule module,
      Provider<VendorEndPoint> endPointProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.module = module;
    this.endPointProvider = endPointProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  @Override
  public VendorFetcher get() {
    // Both Providers are resolved on every call, so each get may hand the module fresh
    // dependencies.
    return provideDataSource(module, endPointProvider.get(), userSessionSharedPrefsProvider.get());
  }

  public static VendorModule_ProvideDataSourceFactory create(VendorModule module,
      Provider<VendorEndPoint> endPointProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new VendorModule_ProvideDataSourceFactory(module, endPointProvider, userSessionSharedPrefsProvider);
  }

  public static VendorFetcher provideDataSource(VendorModule instance, VendorEndPoint endPoint,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    // A null result from the module method makes checkNotNullFromProvides throw, so a
    // VendorFetcher returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(endPoint, userSessionSharedPrefs));
  }
}
