/*
 * Exposes the concrete ApiHelperApolloMutationImpl as the ApiHelperApolloMutation interface by
 * passing it through ApolloModule. get takes the implementation from its provider and hands it to
 * the single ApolloModule instance, whose return value becomes the binding for the interface. The
 * factory stores only that one provider, so nothing is resolved until get is called.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.common.data.api.apollo.mutation.ApiHelperApolloMutation;
import ir.bratera.bratera.common.data.api.apollo.mutation.ApiHelperApolloMutationImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class ApolloModule_ProvideApiHelperApolloMutationFactory implements Factory<ApiHelperApolloMutation> {
  private final Provider<ApiHelperApolloMutationImpl> apiHelperApolloMutationProvider;

  public ApolloModule_ProvideApiHelperApolloMutationFactory(
      Provider<ApiHelperApolloMutationImpl> apiHelperApolloMutationProvider) {
    this.apiHelperApolloMutationProvider = apiHelperApolloMutationProvider;
  }

  @Override
  public ApiHelperApolloMutation get() {
    return provideApiHelperApolloMutation(apiHelperApolloMutationProvider.get());
  }

  public static ApolloModule_ProvideApiHelperApolloMutationFactory create(
      Provider<ApiHelperApolloMutationImpl> apiHelperApolloMutationProvider) {
    return new ApolloModule_ProvideApiHelperApolloMutationFactory(apiHelperApolloMutationProvider);
  }

  public static ApiHelperApolloMutation provideApiHelperApolloMutation(
      ApiHelperApolloMutationImpl apiHelperApolloMutation) {
    // The module result goes through a null check, so a null return fails at this point instead of
    // reaching code that uses the interface.
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApiHelperApolloMutation(apiHelperApolloMutation));
  }
}
