/*
 * Constructor-injection factory for the sort repository, separate from the module-provided
 * binding: newInstance calls the repository constructor directly, and get() supplies its endpoint
 * from the stored provider. Each get() builds a fresh repository.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.productlist.sort_bottom_sheet.data.ProductListSortEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductListSortBottomSheetRepository_Factory implements Factory<ProductListSortBottomSheetRepository> {
  private final Provider<ProductListSortEndpoint> endpointProvider;

  public ProductListSortBottomSheetRepository_Factory(
      Provider<ProductListSortEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ProductListSortBottomSheetRepository get() {
    return newInstance(endpointProvider.get());
  }

  public static ProductListSortBottomSheetRepository_Factory create(
      Provider<ProductListSortEndpoint> endpointProvider) {
    return new ProductListSortBottomSheetRepository_Factory(endpointProvider);
  }

  /**
   * Static so callers that already hold an endpoint can construct without going through a
   * provider.
   */
  public static ProductListSortBottomSheetRepository newInstance(ProductListSortEndpoint endpoint) {
    return new ProductListSortBottomSheetRepository(endpoint);
  }
}
