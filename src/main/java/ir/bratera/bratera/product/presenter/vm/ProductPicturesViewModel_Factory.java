/*
 * Creates ProductPicturesViewModel objects for dependency injection. Two providers supply the
 * constructor arguments; get() pulls one value from each and forwards both through newInstance,
 * which can also be called directly with ready-made repositories.
 */
package ir.bratera.bratera.product.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductPicturesViewModel_Factory implements Factory<ProductPicturesViewModel> {
  /**
   * Queried anew on each get() call, so the repository passed in follows this provider's binding
   * scope.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<UserSessionRepository> sessionRepositoryProvider;

  public ProductPicturesViewModel_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ProductPicturesViewModel get() {
    // The feature flags repository is requested first, then the session repository, and a new view
    // model is constructed on every call.
    return newInstance(featureFlagsRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static ProductPicturesViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider) {
    return new ProductPicturesViewModel_Factory(featureFlagsRepositoryProvider, sessionRepositoryProvider);
  }

  public static ProductPicturesViewModel newInstance(FeatureFlagsRepository featureFlagsRepository,
      UserSessionRepository sessionRepository) {
    return new ProductPicturesViewModel(featureFlagsRepository, sessionRepository);
  }
}
