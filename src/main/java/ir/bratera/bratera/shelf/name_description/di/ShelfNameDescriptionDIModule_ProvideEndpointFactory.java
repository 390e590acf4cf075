/*
 * Turns a Retrofit instance into a ShelfEndpoint via the module's provideEndpoint. get resolves
 * Retrofit from its provider on every call and delegates to the static method.
 */
package ir.bratera.bratera.shelf.name_description.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ShelfNameDescriptionDIModule_ProvideEndpointFactory implements Factory<ShelfEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ShelfNameDescriptionDIModule_ProvideEndpointFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShelfEndpoint get() {
    // No endpoint is cached here; each get repeats the Retrofit lookup and the module call.
    return provideEndpoint(retrofitProvider.get());
  }

  public static ShelfNameDescriptionDIModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShelfNameDescriptionDIModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static ShelfEndpoint provideEndpoint(Retrofit retrofit) {
    // A null endpoint from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ShelfNameDescriptionDIModule.INSTANCE.provideEndpoint(retrofit));
  }
}
