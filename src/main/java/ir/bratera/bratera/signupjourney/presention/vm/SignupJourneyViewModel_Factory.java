/*
 * Builds SignupJourneyViewModel for Dagger from three providers: feature flags, user session and
 * vendor data. All three go through the constructor. Unlike UpdateShelvesOrderViewModel_Factory,
 * get() runs no members injection afterwards, so the instance is complete when newInstance
 * returns.
 */
package ir.bratera.bratera.signupjourney.presention.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SignupJourneyViewModel_Factory implements Factory<SignupJourneyViewModel> {
  /**
   * Providers are resolved only inside get(), so creating the factory creates no repositories.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public SignupJourneyViewModel_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public SignupJourneyViewModel get() {
    // Argument order follows the constructor: flags, then session, then vendor.
    return newInstance(featureFlagsRepositoryProvider.get(), userSessionRepositoryProvider.get(), vendorRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without resolving them.
   */
  public static SignupJourneyViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new SignupJourneyViewModel_Factory(featureFlagsRepositoryProvider, userSessionRepositoryProvider, vendorRepositoryProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, shared by get() and by any caller
   * holding the three repositories.
   */
  public static SignupJourneyViewModel newInstance(
      FeatureFlagsRepository featureFlagsRepository, UserSessionRepository userSessionRepository,
      VendorRepository vendorRepository) {
    return new SignupJourneyViewModel(featureFlagsRepository, userSessionRepository, vendorRepository);
  }
}
