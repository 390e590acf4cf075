/*
 * Turns a Retrofit into a RateAppEndPoint by delegating to RateAppModule.INSTANCE.provideEndpoint.
 * get fetches the Retrofit from its provider on each call. The static provideEndpoint lets callers
 * skip the factory.
 */
package ir.bratera.bratera.rateapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.rateapp.data.RateAppEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RateAppModule_ProvideEndpointFactory implements Factory<RateAppEndPoint> {
  private final Provider<Retrofit> retrofitProvider;

  public RateAppModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RateAppEndPoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static RateAppModule_ProvideEndpointFactory create(Provider<Retrofit> retrofitProvider) {
    return new RateAppModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static RateAppEndPoint provideEndpoint(Retrofit retrofit) {
    // A null from the module method is rejected here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(RateAppModule.INSTANCE.provideEndpoint(retrofit));
  }
}
