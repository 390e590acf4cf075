/*
 * Builds OrderListViewModel instances for Dagger from a FeatureFlagsRepository provider. get
 * resolves the provider and passes the repository to newInstance, which calls the constructor;
 * create is the static way to build this factory itself.
 */
package ir.bratera.bratera.order.orderlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public OrderListViewModel_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Resolved per call, so each get returns a fresh OrderListViewModel rather than a cached one.
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static OrderListViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new OrderListViewModel_Factory(featureFlagsRepositoryProvider);
  }

  /**
   * Usable directly by code that already holds a repository, skipping the provider.
   */
  public static OrderListViewModel newInstance(FeatureFlagsRepository featureFlagsRepository) {
    return new OrderListViewModel(featureFlagsRepository);
  }
}
