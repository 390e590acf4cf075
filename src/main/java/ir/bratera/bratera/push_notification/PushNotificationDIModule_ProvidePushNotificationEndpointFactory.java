/*
 * Produces a PushNotificationEndPoint by calling PushNotificationDIModule's provider method with a
 * Retrofit from its provider. get fetches a Retrofit on every call and delegates to the static
 * method. The static method calls the module and rejects a null result, and can also be called
 * directly with a module and a Retrofit.
 */
package ir.bratera.bratera.push_notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PushNotificationDIModule_ProvidePushNotificationEndpointFactory implements Factory<PushNotificationEndPoint> {
  private final PushNotificationDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PushNotificationDIModule_ProvidePushNotificationEndpointFactory(
      PushNotificationDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationEndPoint get() {
    // The Retrofit is fetched per call, and whether each call yields a new endpoint is up to the
    // module's method.
    return providePushNotificationEndpoint(module, retrofitProvider.get());
  }

  public static PushNotificationDIModule_ProvidePushNotificationEndpointFactory create(
      PushNotificationDIModule module, Provider<Retrofit> retrofitProvider) {
    return new PushNotificationDIModule_ProvidePushNotificationEndpointFactory(module, retrofitProvider);
  }

  public static PushNotificationEndPoint providePushNotificationEndpoint(
      PushNotificationDIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection never receives a null endpoint.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationEndpoint(retrofit));
  }
}
