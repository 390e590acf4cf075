/*
 * Dagger factory for the sort repository as bound by the DI module, chained after the endpoint
 * binding: get() takes an endpoint from its provider and passes it to the module's INSTANCE. The
 * result is null-checked, so a module returning null fails at injection time rather than later.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.productlist.sort_bottom_sheet.data.ProductListSortEndpoint;
import ir.bratera.bratera.productlist.sort_bottom_sheet.ui.ProductListSortBottomSheetRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductListSortBottomSheetDIModule_ProvideRepositoryFactory implements Factory<ProductListSortBottomSheetRepository> {
  private final Provider<ProductListSortEndpoint> endpointProvider;

  public ProductListSortBottomSheetDIModule_ProvideRepositoryFactory(
      Provider<ProductListSortEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ProductListSortBottomSheetRepository get() {
    // The endpoint is resolved first, so any failure while building it surfaces here before the
    // module method runs.
    return provideRepository(endpointProvider.get());
  }

  public static ProductListSortBottomSheetDIModule_ProvideRepositoryFactory create(
      Provider<ProductListSortEndpoint> endpointProvider) {
    return new ProductListSortBottomSheetDIModule_ProvideRepositoryFactory(endpointProvider);
  }

  public static ProductListSortBottomSheetRepository provideRepository(
      ProductListSortEndpoint endpoint) {
    return Preconditions.checkNotNullFromProvides(ProductListSortBottomSheetDIModule.INSTANCE.provideRepository(endpoint));
  }
}
