/*
 * Lets the injection graph build an AuthenticationSignupEndpoint from a Retrofit instance by
 * wrapping the module's provideEndpoint method in the Factory interface. Each get call takes a
 * Retrofit from the held provider and passes it to the static provideEndpoint, which hands it to
 * the module singleton.
 */
package ir.bratera.bratera.authentication.authentication_signup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.authentication.authentication_signup.data.AuthenticationSignupEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthenticationSignupModule_ProvideEndpointFactory implements Factory<AuthenticationSignupEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationSignupModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationSignupEndpoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static AuthenticationSignupModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationSignupModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static AuthenticationSignupEndpoint provideEndpoint(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null endpoint fails here
    // instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(AuthenticationSignupModule.INSTANCE.provideEndpoint(retrofit));
  }
}
