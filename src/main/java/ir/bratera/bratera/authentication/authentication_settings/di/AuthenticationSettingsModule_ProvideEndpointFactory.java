/*
 * Exposes the AuthenticationSettingsEndpoint binding from AuthenticationSettingsModule to Dagger.
 * Each get call resolves the Retrofit instance and hands it to provideEndpoint, which calls the
 * module through its INSTANCE field and rejects a null result.
 */
package ir.bratera.bratera.authentication.authentication_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthenticationSettingsModule_ProvideEndpointFactory implements Factory<AuthenticationSettingsEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationSettingsModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationSettingsEndpoint get() {
    // The Retrofit provider is asked on each call, and this factory keeps no endpoint. Whether
    // endpoints are reused depends on that provider and on what the module returns.
    return provideEndpoint(retrofitProvider.get());
  }

  public static AuthenticationSettingsModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationSettingsModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static AuthenticationSettingsEndpoint provideEndpoint(Retrofit retrofit) {
    // A null endpoint from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of injecting null into the fetcher.
    return Preconditions.checkNotNullFromProvides(AuthenticationSettingsModule.INSTANCE.provideEndpoint(retrofit));
  }
}
