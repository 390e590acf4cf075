/*
 * Supplies the ApolloClient from ApolloModule's provideApollo, which takes no inputs, so one
 * stateless factory instance is held lazily in InstanceHolder. Each get call goes to the module
 * again, and a null result fails the null check.
 */
package ir.bratera.bratera.common.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApolloModule_ProvideApolloFactory implements Factory<ApolloClient> {
  @Override
  public ApolloClient get() {
    return provideApollo();
  }

  public static ApolloModule_ProvideApolloFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloClient provideApollo() {
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApollo());
  }

  private static final class InstanceHolder {
    private static final ApolloModule_ProvideApolloFactory INSTANCE = new ApolloModule_ProvideApolloFactory();
  }
}
