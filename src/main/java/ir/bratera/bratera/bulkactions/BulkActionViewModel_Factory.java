/*
 * Builds BulkActionViewModel instances for Dagger from a BulkActionRepository provider and a
 * FeatureFlagsRepository provider. create stores the providers without resolving them. Each get
 * call asks both providers for a value and passes them to newInstance, which invokes the
 * constructor. Whether the two repositories are shared between view models therefore depends on
 * how those providers are scoped.
 */
package ir.bratera.bratera.bulkactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class BulkActionViewModel_Factory implements Factory<BulkActionViewModel> {
  private final Provider<BulkActionRepository> bulkActionRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public BulkActionViewModel_Factory(Provider<BulkActionRepository> bulkActionRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.bulkActionRepositoryProvider = bulkActionRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public BulkActionViewModel get() {
    // The repository comes first and the feature flags second, matching the parameter order of
    // newInstance and the constructor.
    return newInstance(bulkActionRepositoryProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static BulkActionViewModel_Factory create(
      Provider<BulkActionRepository> bulkActionRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new BulkActionViewModel_Factory(bulkActionRepositoryProvider, featureFlagsRepositoryProvider);
  }

  public static BulkActionViewModel newInstance(BulkActionRepository bulkActionRepository,
      FeatureFlagsRepository featureFlagsRepository) {
    return new BulkActionViewModel(bulkActionRepository, featureFlagsRepository);
  }
}
