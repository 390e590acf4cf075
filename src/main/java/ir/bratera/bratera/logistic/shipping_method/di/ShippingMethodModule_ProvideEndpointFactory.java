/*
 * Turns a Retrofit instance into a ShippingMethodEndpoint by delegating to provideEndpoint on the
 * ShippingMethodModule singleton. The Retrofit provider is resolved again on each get().
 */
package ir.bratera.bratera.logistic.shipping_method.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.logistic.shipping_method.data.api.ShippingMethodEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ShippingMethodModule_ProvideEndpointFactory implements Factory<ShippingMethodEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ShippingMethodModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShippingMethodEndpoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static ShippingMethodModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShippingMethodModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static ShippingMethodEndpoint provideEndpoint(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null endpoint therefore fails at this point instead of being handed on to whatever depends
    // on it.
    return Preconditions.checkNotNullFromProvides(ShippingMethodModule.INSTANCE.provideEndpoint(retrofit));
  }
}
