/*
 * Dagger factory for AuthenticationSignUpFetcher, which needs an AuthenticationSignupEndpoint and
 * an ApolloClient. The factory stores a provider for each, and every get() resolves both and
 * constructs a new fetcher through newInstance(). The scope of the endpoint and the client decides
 * whether fetchers share them.
 */
package ir.bratera.bratera.authentication.authentication_signup.data;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSignUpFetcher_Factory implements Factory<AuthenticationSignUpFetcher> {
  private final Provider<AuthenticationSignupEndpoint> endPointProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public AuthenticationSignUpFetcher_Factory(Provider<AuthenticationSignupEndpoint> endPointProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.endPointProvider = endPointProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * Resolves the endpoint first and the Apollo client second, matching the fetcher constructor's
   * parameter order.
   */
  @Override
  public AuthenticationSignUpFetcher get() {
    return newInstance(endPointProvider.get(), apolloClientProvider.get());
  }

  public static AuthenticationSignUpFetcher_Factory create(
      Provider<AuthenticationSignupEndpoint> endPointProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new AuthenticationSignUpFetcher_Factory(endPointProvider, apolloClientProvider);
  }

  /**
   * Builds a fetcher from instances the caller already has, with no provider lookup.
   */
  public static AuthenticationSignUpFetcher newInstance(AuthenticationSignupEndpoint endPoint,
      ApolloClient apolloClient) {
    return new AuthenticationSignUpFetcher(endPoint, apolloClient);
  }
}
