/*
 * Exposes the module's provideEndpoint method as a Dagger Factory for
 * ComponentProductSearchEndPoint. On each get() it takes a Retrofit instance from the stored
 * provider. The static provideEndpoint calls the module's INSTANCE with that Retrofit and rejects
 * a null result.
 */
package ir.bratera.bratera.product_search_component.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product_search_component.data.ComponentProductSearchEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentSearchProductDIModule_ProvideEndpointFactory implements Factory<ComponentProductSearchEndPoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ComponentSearchProductDIModule_ProvideEndpointFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComponentProductSearchEndPoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static ComponentSearchProductDIModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ComponentSearchProductDIModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static ComponentProductSearchEndPoint provideEndpoint(Retrofit retrofit) {
    // A null from the module becomes an immediate NullPointerException through
    // checkNotNullFromProvides, so no caller ever receives a null endpoint from this factory.
    return Preconditions.checkNotNullFromProvides(ComponentSearchProductDIModule.INSTANCE.provideEndpoint(retrofit));
  }
}
