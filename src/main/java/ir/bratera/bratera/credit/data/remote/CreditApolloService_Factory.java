/*
 * Dagger factory that builds a CreditApolloService from an ApiHelperApolloMutation supplied by a
 * provider.
 */
package ir.bratera.bratera.credit.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.data.api.apollo.mutation.ApiHelperApolloMutation;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditApolloService_Factory implements Factory<CreditApolloService> {
  private final Provider<ApiHelperApolloMutation> apolloMutationProvider;

  public CreditApolloService_Factory(
      Provider<ApiHelperApolloMutation> apolloMutationProvider) {
    this.apolloMutationProvider = apolloMutationProvider;
  }

  @Override
  public CreditApolloService get() {
    // Asks the provider for a helper on each call and wraps it in a new service, so this factory
    // holds no service instance of its own.
    return newInstance(apolloMutationProvider.get());
  }

  public static CreditApolloService_Factory create(
      Provider<ApiHelperApolloMutation> apolloMutationProvider) {
    return new CreditApolloService_Factory(apolloMutationProvider);
  }

  /**
   * Lets callers that already hold the helper build the service without a provider.
   */
  public static CreditApolloService newInstance(ApiHelperApolloMutation apolloMutation) {
    return new CreditApolloService(apolloMutation);
  }
}
