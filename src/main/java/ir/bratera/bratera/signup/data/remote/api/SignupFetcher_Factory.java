/*
 * Builds a SignupFetcher from a SignupEndpoint, a SignupRequestModelMapper and a
 * SignupResponseModelMapper. The factory stores only providers, so nothing is resolved until get
 * runs. Each get asks all three providers and passes their results to newInstance, which calls the
 * SignupFetcher constructor without any null check. create and the public constructor produce
 * equivalent factories.
 */
package ir.bratera.bratera.signup.data.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.signup.data.remote.map.SignupRequestModelMapper;
import ir.bratera.bratera.signup.data.remote.map.SignupResponseModelMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class SignupFetcher_Factory implements Factory<SignupFetcher> {
  private final Provider<SignupEndpoint> endpointProvider;

  private final Provider<SignupRequestModelMapper> requestModelMapperProvider;

  private final Provider<SignupResponseModelMapper> responseModelMapperProvider;

  public SignupFetcher_Factory(Provider<SignupEndpoint> endpointProvider,
      Provider<SignupRequestModelMapper> requestModelMapperProvider,
      Provider<SignupResponseModelMapper> responseModelMapperProvider) {
    this.endpointProvider = endpointProvider;
    this.requestModelMapperProvider = requestModelMapperProvider;
    this.responseModelMapperProvider = responseModelMapperProvider;
  }

  @Override
  public SignupFetcher get() {
    // Providers are resolved left to right, endpoint first, so if the endpoint provider throws,
    // neither mapper is requested.
    return newInstance(endpointProvider.get(), requestModelMapperProvider.get(), responseModelMapperProvider.get());
  }

  public static SignupFetcher_Factory create(Provider<SignupEndpoint> endpointProvider,
      Provider<SignupRequestModelMapper> requestModelMapperProvider,
      Provider<SignupResponseModelMapper> responseModelMapperProvider) {
    return new SignupFetcher_Factory(endpointProvider, requestModelMapperProvider, responseModelMapperProvider);
  }

  public static SignupFetcher newInstance(SignupEndpoint endpoint,
      SignupRequestModelMapper requestModelMapper, SignupResponseModelMapper responseModelMapper) {
    return new SignupFetcher(endpoint, requestModelMapper, responseModelMapper);
  }
}
