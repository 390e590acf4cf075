/*
 * Builds ProductShippingAreasViewModel instances for Dagger, taking the FeatureFlagsRepository
 * from a Provider at creation time.
 */
package ir.bratera.bratera.producteditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductShippingAreasViewModel_Factory implements Factory<ProductShippingAreasViewModel> {
    private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

    public ProductShippingAreasViewModel_Factory(
            Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
        this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    }

    /**
     * Calls the provider on every get, so each ViewModel receives whatever instance that
     * provider's scope yields.
     */
    @Override
    public ProductShippingAreasViewModel get() {
        return newInstance(featureFlagsRepositoryProvider.get());
    }

    /**
     * Returns a new factory on each call; it holds only the provider and caches no ViewModel.
     */
    public static ProductShippingAreasViewModel_Factory create(
            Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
        return new ProductShippingAreasViewModel_Factory(featureFlagsRepositoryProvider);
    }

    /**
     * Takes the repository directly, so a caller can build the ViewModel without going through a
     * Provider.
     */
    public static ProductShippingAreasViewModel newInstance(
            FeatureFlagsRepository featureFlagsRepository) {
        return new ProductShippingAreasViewModel(featureFlagsRepository);
    }
}
