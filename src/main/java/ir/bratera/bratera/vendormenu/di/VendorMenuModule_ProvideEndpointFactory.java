/*
 * Supplies the VendorMenuEndpoint by taking a Retrofit instance from its provider on each get and
 * handing it to VendorMenuModule.INSTANCE.provideEndpoint. The result passes a null check before
 * it is returned.
 */
package ir.bratera.bratera.vendormenu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.vendormenu.data.VendorMenuEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class VendorMenuModule_ProvideEndpointFactory implements Factory<VendorMenuEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public VendorMenuModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorMenuEndpoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static VendorMenuModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VendorMenuModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static VendorMenuEndpoint provideEndpoint(Retrofit retrofit) {
    // A null endpoint from the module raises a NullPointerException here rather than failing later
    // inside the data source that uses it.
    return Preconditions.checkNotNullFromProvides(VendorMenuModule.INSTANCE.provideEndpoint(retrofit));
  }
}
