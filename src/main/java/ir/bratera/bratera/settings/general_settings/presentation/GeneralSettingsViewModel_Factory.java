/*
 * Builds GeneralSettingsViewModel instances under Dagger's Factory contract. The three Providers
 * are stored at construction, either directly or through the static create(). Each get() call
 * pulls a value from every provider and passes them, in a fixed order, to newInstance. newInstance
 * calls the view model's constructor and can also be used directly when the three repositories are
 * already in hand.
 */
package ir.bratera.bratera.settings.general_settings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class GeneralSettingsViewModel_Factory implements Factory<GeneralSettingsViewModel> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public GeneralSettingsViewModel_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public GeneralSettingsViewModel get() {
    // The providers are queried on every call rather than once at construction, so each get()
    // returns a new view model. Whether the repositories it receives are shared or new depends on
    // how each Provider is scoped.
    return newInstance(userSessionRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), vendorRepositoryProvider.get());
  }

  public static GeneralSettingsViewModel_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new GeneralSettingsViewModel_Factory(userSessionRepositoryProvider, featureFlagsRepositoryProvider, vendorRepositoryProvider);
  }

  public static GeneralSettingsViewModel newInstance(UserSessionRepository userSessionRepository,
      FeatureFlagsRepository featureFlagsRepository, VendorRepository vendorRepository) {
    return new GeneralSettingsViewModel(userSessionRepository, featureFlagsRepository, vendorRepository);
  }
}
