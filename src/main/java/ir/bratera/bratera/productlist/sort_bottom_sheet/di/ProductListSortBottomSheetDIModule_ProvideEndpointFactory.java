/*
 * Dagger factory that builds the sort endpoint from a Retrofit instance. get() pulls Retrofit from
 * its provider and passes it to the static provideEndpoint, which calls the module's INSTANCE and
 * rejects a null result.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.productlist.sort_bottom_sheet.data.ProductListSortEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ProductListSortBottomSheetDIModule_ProvideEndpointFactory implements Factory<ProductListSortEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductListSortBottomSheetDIModule_ProvideEndpointFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductListSortEndpoint get() {
    // This factory caches nothing, so every get() asks the module for a new endpoint.
    return provideEndpoint(retrofitProvider.get());
  }

  public static ProductListSortBottomSheetDIModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductListSortBottomSheetDIModule_ProvideEndpointFactory(retrofitProvider);
  }

  /**
   * Being static lets generated components call the module directly without creating a factory
   * object.
   */
  public static ProductListSortEndpoint provideEndpoint(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductListSortBottomSheetDIModule.INSTANCE.provideEndpoint(retrofit));
  }
}
