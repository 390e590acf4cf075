/*
 * Builds ProductNameViewModel instances for dependency injection. The factory keeps one provider
 * per constructor argument, and every get() call asks both providers for a value and hands them
 * through newInstance to the constructor.
 */
package ir.bratera.bratera.product.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductNameViewModel_Factory implements Factory<ProductNameViewModel> {
  /**
   * Asked for a value on every get(); whether the same repository comes back each time depends on
   * how this provider is bound.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<UserSessionRepository> sessionRepositoryProvider;

  public ProductNameViewModel_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ProductNameViewModel get() {
    // Feature flags are fetched before the session repository, and each call returns a new view
    // model rather than a cached one.
    return newInstance(featureFlagsRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static ProductNameViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider) {
    return new ProductNameViewModel_Factory(featureFlagsRepositoryProvider, sessionRepositoryProvider);
  }

  public static ProductNameViewModel newInstance(FeatureFlagsRepository featureFlagsRepository,
      UserSessionRepository sessionRepository) {
    return new ProductNameViewModel(featureFlagsRepository, sessionRepository);
  }
}
