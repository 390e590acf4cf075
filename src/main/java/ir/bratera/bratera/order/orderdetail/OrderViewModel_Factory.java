/*
 * Builds OrderViewModel instances for Dagger from a FeatureFlagsRepository provider. The factory
 * keeps only that provider; get resolves it and hands the repository to newInstance, which calls
 * the constructor.
 */
package ir.bratera.bratera.order.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public OrderViewModel_Factory(Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    // The provider is resolved on every call, so each get returns a new view model.
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static OrderViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new OrderViewModel_Factory(featureFlagsRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model directly, without a provider.
   */
  public static OrderViewModel newInstance(FeatureFlagsRepository featureFlagsRepository) {
    return new OrderViewModel(featureFlagsRepository);
  }
}
