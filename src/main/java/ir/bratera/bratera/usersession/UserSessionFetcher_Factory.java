/*
 * Builds UserSessionFetcher instances for Dagger from a single UserSessionEndPoint provider. The
 * get method pulls an endpoint and passes it to newInstance, which calls the constructor; create
 * only wraps the provider.
 */
package ir.bratera.bratera.usersession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSessionFetcher_Factory implements Factory<UserSessionFetcher> {
  private final Provider<UserSessionEndPoint> endpointProvider;

  public UserSessionFetcher_Factory(Provider<UserSessionEndPoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public UserSessionFetcher get() {
    // An endpoint is requested on each call, so whether fetchers share one endpoint depends on how
    // that provider is scoped.
    return newInstance(endpointProvider.get());
  }

  public static UserSessionFetcher_Factory create(
      Provider<UserSessionEndPoint> endpointProvider) {
    return new UserSessionFetcher_Factory(endpointProvider);
  }

  public static UserSessionFetcher newInstance(UserSessionEndPoint endpoint) {
    return new UserSessionFetcher(endpoint);
  }
}
