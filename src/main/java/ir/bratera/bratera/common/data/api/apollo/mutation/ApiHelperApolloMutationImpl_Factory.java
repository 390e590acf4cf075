/*
 * Creates ApiHelperApolloMutationImpl objects around an ApolloClient. get takes a client from the
 * provider and passes it to the constructor through newInstance. Every get call builds a new
 * wrapper; whether the client inside is shared is decided by the provider given to create.
 */
package ir.bratera.bratera.common.data.api.apollo.mutation;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiHelperApolloMutationImpl_Factory implements Factory<ApiHelperApolloMutationImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ApiHelperApolloMutationImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApiHelperApolloMutationImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ApiHelperApolloMutationImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ApiHelperApolloMutationImpl_Factory(apolloClientProvider);
  }

  public static ApiHelperApolloMutationImpl newInstance(ApolloClient apolloClient) {
    return new ApiHelperApolloMutationImpl(apolloClient);
  }
}
