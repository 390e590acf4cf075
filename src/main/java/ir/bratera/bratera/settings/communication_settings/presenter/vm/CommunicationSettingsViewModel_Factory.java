/*
 * Builds CommunicationSettingsViewModel instances for Dagger from two providers, one for a feature
 * flags repository and one for a vendor repository. Both are resolved again on each get call and
 * passed to the constructor in that fixed order. The static create and newInstance methods let
 * callers build the factory or the view model without going through get.
 */
package ir.bratera.bratera.settings.communication_settings.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CommunicationSettingsViewModel_Factory implements Factory<CommunicationSettingsViewModel> {
  /**
   * Kept as a provider so the feature flags repository is looked up only when get runs.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Vendor repository source, also looked up on each get call.
   */
  private final Provider<VendorRepository> vendorRepositoryProvider;

  public CommunicationSettingsViewModel_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public CommunicationSettingsViewModel get() {
    // Argument order matters here: feature flags first, then vendor, matching both newInstance and
    // the view model constructor.
    return newInstance(featureFlagsRepositoryProvider.get(), vendorRepositoryProvider.get());
  }

  /**
   * Static construction path; the providers must be passed in the same order the constructor
   * expects.
   */
  public static CommunicationSettingsViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new CommunicationSettingsViewModel_Factory(featureFlagsRepositoryProvider, vendorRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories that have already been resolved, with no
   * providers involved.
   */
  public static CommunicationSettingsViewModel newInstance(
      FeatureFlagsRepository featureFlagsRepository, VendorRepository vendorRepository) {
    return new CommunicationSettingsViewModel(featureFlagsRepository, vendorRepository);
  }
}
