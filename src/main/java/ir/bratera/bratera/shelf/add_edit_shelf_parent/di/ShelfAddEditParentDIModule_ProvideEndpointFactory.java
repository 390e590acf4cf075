/*
 * Turns a Retrofit instance into the shelf product endpoint through the module's provideEndpoint.
 * Each get pulls Retrofit from the stored provider and delegates to the static method, which
 * rejects a null result from the module with a NullPointerException.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ShelfAddEditParentDIModule_ProvideEndpointFactory implements Factory<ShelfProductEndPoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ShelfAddEditParentDIModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShelfProductEndPoint get() {
    // Each get repeats the provider lookup and the module call; this factory keeps no endpoint of
    // its own.
    return provideEndpoint(retrofitProvider.get());
  }

  public static ShelfAddEditParentDIModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShelfAddEditParentDIModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static ShelfProductEndPoint provideEndpoint(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ShelfAddEditParentDIModule.INSTANCE.provideEndpoint(retrofit));
  }
}
