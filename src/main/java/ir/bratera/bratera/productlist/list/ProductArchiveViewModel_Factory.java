/*
 * Builds ProductArchiveViewModel instances for Dagger from a ProductRepository that a Provider
 * supplies.
 */
package ir.bratera.bratera.productlist.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.product.data.repository.ProductRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductArchiveViewModel_Factory implements Factory<ProductArchiveViewModel> {
    private final Provider<ProductRepository> productRepositoryProvider;

    public ProductArchiveViewModel_Factory(Provider<ProductRepository> productRepositoryProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
    }

    /**
     * Asks the provider for a repository on each call, so every ViewModel gets whatever instance
     * that provider's scope yields.
     */
    @Override
    public ProductArchiveViewModel get() {
        return newInstance(productRepositoryProvider.get());
    }

    /**
     * Returns a fresh factory each time; the factory holds only the provider.
     */
    public static ProductArchiveViewModel_Factory create(
            Provider<ProductRepository> productRepositoryProvider) {
        return new ProductArchiveViewModel_Factory(productRepositoryProvider);
    }

    /**
     * Takes the repository directly, letting a caller build the ViewModel without a Provider.
     */
    public static ProductArchiveViewModel newInstance(ProductRepository productRepository) {
        return new ProductArchiveViewModel(productRepository);
    }
}
