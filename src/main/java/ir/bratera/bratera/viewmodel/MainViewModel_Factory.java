/*
 * Builds MainViewModel instances from five providers: user session, app update, feature flags,
 * vendor repository and vendor mapper. create wraps the providers in a factory. get asks each
 * provider once per call, in constructor order, and passes the results to newInstance, which calls
 * the constructor directly. newInstance can also be given ready-made instances, which skips the
 * providers.
 */
package ir.bratera.bratera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.map.VendorMapper;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.bratera.updateapp.UpdateAppRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved on every get
   * rather than once at construction.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UpdateAppRepository> updateAppRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  private final Provider<VendorMapper> vendorMapperProvider;

  public MainViewModel_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UpdateAppRepository> updateAppRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<VendorMapper> vendorMapperProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.updateAppRepositoryProvider = updateAppRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.vendorMapperProvider = vendorMapperProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new MainViewModel. Whether the repositories are shared between calls
    // depends only on what the providers return.
    return newInstance(userSessionRepositoryProvider.get(), updateAppRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), vendorRepositoryProvider.get(), vendorMapperProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UpdateAppRepository> updateAppRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<VendorMapper> vendorMapperProvider) {
    return new MainViewModel_Factory(userSessionRepositoryProvider, updateAppRepositoryProvider, featureFlagsRepositoryProvider, vendorRepositoryProvider, vendorMapperProvider);
  }

  /**
   * Static, so callers that already hold concrete instances can build the view model without a
   * factory object. The argument order must match MainViewModel's constructor, because the values
   * are passed through positionally.
   */
  public static MainViewModel newInstance(UserSessionRepository userSessionRepository,
      UpdateAppRepository updateAppRepository, FeatureFlagsRepository featureFlagsRepository,
      VendorRepository vendorRepository, VendorMapper vendorMapper) {
    return new MainViewModel(userSessionRepository, updateAppRepository, featureFlagsRepository, vendorRepository, vendorMapper);
  }
}
