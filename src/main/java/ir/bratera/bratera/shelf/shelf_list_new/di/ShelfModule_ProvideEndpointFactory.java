/*
 * Turns the Retrofit instance from its provider into a ShelfEndpoint by delegating to
 * ShelfModule.INSTANCE.provideEndpoint on each get call. create wraps the provider, and
 * provideEndpoint is the static path that does the delegation and the null check.
 */
package ir.bratera.bratera.shelf.shelf_list_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.shelf_list_new.data.remote.ShelfEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ShelfModule_ProvideEndpointFactory implements Factory<ShelfEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ShelfModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShelfEndpoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static ShelfModule_ProvideEndpointFactory create(Provider<Retrofit> retrofitProvider) {
    return new ShelfModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static ShelfEndpoint provideEndpoint(Retrofit retrofit) {
    // If the module returns a null endpoint, an exception is thrown here instead of the null being
    // passed on.
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideEndpoint(retrofit));
  }
}
