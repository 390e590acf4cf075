/*
 * Supplies the ChangeUserMobileEndpoint binding by calling ChangeUserMobileModule.provideEndpoint
 * with a Retrofit instance. create stores the Retrofit provider, and get resolves it on every
 * call. The static provideEndpoint works through the module's single shared INSTANCE, so this
 * class never creates a module object.
 */
package ir.bratera.bratera.changeUserMobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ChangeUserMobileModule_ProvideEndpointFactory implements Factory<ChangeUserMobileEndpoint> {
  private final Provider<Retrofit> retrofitProvider;

  public ChangeUserMobileModule_ProvideEndpointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeUserMobileEndpoint get() {
    return provideEndpoint(retrofitProvider.get());
  }

  public static ChangeUserMobileModule_ProvideEndpointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ChangeUserMobileModule_ProvideEndpointFactory(retrofitProvider);
  }

  public static ChangeUserMobileEndpoint provideEndpoint(Retrofit retrofit) {
    // checkNotNullFromProvides throws at once if the module method returns null, so a null
    // endpoint never reaches the objects that depend on it.
    return Preconditions.checkNotNullFromProvides(ChangeUserMobileModule.INSTANCE.provideEndpoint(retrofit));
  }
}
