/*
 * Produces a SignupEndpoint by calling provideEndpoint on a SignupModule object passed in at
 * construction, with the Retrofit taken from a provider on each get. Unlike the rate-app
 * factories, the module here is an instance held by the factory rather than a static singleton.
 * The same module object therefore serves every call.
 */
package ir.bratera.bratera.signup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.signup.data.remote.api.SignupEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SignupModule_ProvideEndpointFactory implements Factory<SignupEndpoint> {
  private final SignupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignupModule_ProvideEndpointFactory(SignupModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignupEndpoint get() {
    return provideEndpoint(module, retrofitProvider.get());
  }

  public static SignupModule_ProvideEndpointFactory create(SignupModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignupModule_ProvideEndpointFactory(module, retrofitProvider);
  }

  /**
   * The module is passed explicitly, so this static method works without a factory. A null result
   * from the module throws instead of being returned.
   */
  public static SignupEndpoint provideEndpoint(SignupModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint(retrofit));
  }
}
