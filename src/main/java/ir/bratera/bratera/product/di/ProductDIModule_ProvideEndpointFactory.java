/*
 * A Dagger factory for ProductEndPoint. It gets a Retrofit instance from its provider and hands it
 * to ProductDIModule.INSTANCE.provideEndpoint. A null result is rejected.
 */
package ir.bratera.bratera.product.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product.data.ProductEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ProductDIModule_ProvideEndpointFactory implements Factory<ProductEndPoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDIModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductEndPoint get() {
    // Asks the provider for Retrofit on each get() call and then delegates to the static method.
    return provideEndpoint(retrofitProvider.get());
  }

  public static ProductDIModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductDIModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static ProductEndPoint provideEndpoint(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ProductDIModule.INSTANCE.provideEndpoint(retrofit));
  }
}
