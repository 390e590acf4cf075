/*
 * Supplies the FreeShippingExcludedProductsEndPoint by passing a Retrofit instance, taken from a
 * Provider, to the module's provideEndpoint. That endpoint type is the input both data source
 * factories consume.
 */
package ir.bratera.bratera.freeshipping.excluded_products.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.excluded_products.data.FreeShippingExcludedProductsEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FreeShippingExcludedProductsDIModule_ProvideEndpointFactory implements Factory<FreeShippingExcludedProductsEndPoint> {
  private final Provider<Retrofit> retrofitProvider;

  public FreeShippingExcludedProductsDIModule_ProvideEndpointFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeShippingExcludedProductsEndPoint get() {
    // Retrofit is fetched on each call, and this factory caches no endpoint.
    return provideEndpoint(retrofitProvider.get());
  }

  public static FreeShippingExcludedProductsDIModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FreeShippingExcludedProductsDIModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static FreeShippingExcludedProductsEndPoint provideEndpoint(Retrofit retrofit) {
    // A null endpoint from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FreeShippingExcludedProductsDIModule.INSTANCE.provideEndpoint(retrofit));
  }
}
