/*
 * Supplies FreeShippingEndPoint by pulling a Retrofit instance from its provider and passing it to
 * FreeShippingModule's provideEndpoint, so the endpoint is built on whatever Retrofit
 * configuration the component binds.
 */
package ir.bratera.bratera.freeshipping.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.settings.data.FreeShippingEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FreeShippingModule_ProvideEndpointFactory implements Factory<FreeShippingEndPoint> {
  private final Provider<Retrofit> retrofitProvider;

  public FreeShippingModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeShippingEndPoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static FreeShippingModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FreeShippingModule_ProvideEndpointFactory(retrofitProvider);
  }

  /**
   * Static so a caller already holding a Retrofit can build the endpoint without a factory; a null
   * result throws NullPointerException.
   */
  public static FreeShippingEndPoint provideEndpoint(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FreeShippingModule.INSTANCE.provideEndpoint(retrofit));
  }
}
