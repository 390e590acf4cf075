/*
 * Supplies ProductPriceViewModel instances for dependency injection. It stores a provider for each
 * constructor argument, and get() resolves both providers and builds the view model through
 * newInstance, which also works without providers.
 */
package ir.bratera.bratera.product.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductPriceViewModel_Factory implements Factory<ProductPriceViewModel> {
  /**
   * Resolved again on each get(); the binding scope of this provider decides whether the
   * repository instance is shared.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<UserSessionRepository> sessionRepositoryProvider;

  public ProductPriceViewModel_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ProductPriceViewModel get() {
    // The feature flags provider is called before the session provider, and every call constructs
    // a separate view model.
    return newInstance(featureFlagsRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static ProductPriceViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider) {
    return new ProductPriceViewModel_Factory(featureFlagsRepositoryProvider, sessionRepositoryProvider);
  }

  public static ProductPriceViewModel newInstance(FeatureFlagsRepository featureFlagsRepository,
      UserSessionRepository sessionRepository) {
    return new ProductPriceViewModel(featureFlagsRepository, sessionRepository);
  }
}
