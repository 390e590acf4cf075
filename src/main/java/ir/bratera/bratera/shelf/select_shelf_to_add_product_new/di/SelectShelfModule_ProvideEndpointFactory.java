/*
 * Supplies SelectShelfEndpoint by handing a Retrofit instance from its provider to
 * SelectShelfModule.INSTANCE.provideEndpoint and checking that the result is not null. Each get
 * call asks for Retrofit and calls the module again, so this factory holds nothing between calls.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote.SelectShelfEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SelectShelfModule_ProvideEndpointFactory implements Factory<SelectShelfEndpoint> {
    private final Provider<Retrofit> retrofitProvider;

  public SelectShelfModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelectShelfEndpoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static SelectShelfModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SelectShelfModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static SelectShelfEndpoint provideEndpoint(Retrofit retrofit) {
    // A null endpoint from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(SelectShelfModule.INSTANCE.provideEndpoint(retrofit));
  }
}
