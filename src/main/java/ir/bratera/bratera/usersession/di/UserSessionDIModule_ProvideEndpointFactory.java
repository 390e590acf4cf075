/*
 * Supplies UserSessionEndPoint by calling provideEndpoint on a UserSessionDIModule instance with a
 * Retrofit object from the provider. The module and the provider are fixed when create runs, and a
 * Retrofit instance is fetched on each get.
 */
package ir.bratera.bratera.usersession.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.usersession.UserSessionEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class UserSessionDIModule_ProvideEndpointFactory implements Factory<UserSessionEndPoint> {
  /**
   * Module instance whose provideEndpoint method does the actual construction; this factory holds
   * it and never replaces it.
   */
  private final UserSessionDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserSessionDIModule_ProvideEndpointFactory(UserSessionDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSessionEndPoint get() {
    return provideEndpoint(module, retrofitProvider.get());
  }

  public static UserSessionDIModule_ProvideEndpointFactory create(UserSessionDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserSessionDIModule_ProvideEndpointFactory(module, retrofitProvider);
  }

  public static UserSessionEndPoint provideEndpoint(UserSessionDIModule instance,
      Retrofit retrofit) {
    // A null return from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint(retrofit));
  }
}
