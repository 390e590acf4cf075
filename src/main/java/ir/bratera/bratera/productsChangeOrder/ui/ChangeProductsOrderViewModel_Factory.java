/*
 * Builds ChangeProductsOrderViewModel instances for Dagger. It asks a ProductRepository provider
 * for a repository each time a view model is requested.
 */
package ir.bratera.bratera.productsChangeOrder.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.product.data.repository.ProductRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeProductsOrderViewModel_Factory implements Factory<ChangeProductsOrderViewModel> {
  /**
   * Held as a provider so the repository is looked up on every get call, not when the factory is
   * built.
   */
  private final Provider<ProductRepository> repositoryProvider;

  public ChangeProductsOrderViewModel_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeProductsOrderViewModel get() {
    // Each call makes a new view model. Whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeProductsOrderViewModel_Factory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ChangeProductsOrderViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that needs no factory instance and takes a repository that has already been
   * resolved.
   */
  public static ChangeProductsOrderViewModel newInstance(ProductRepository repository) {
    return new ChangeProductsOrderViewModel(repository);
  }
}
