/*
 * Builds ChangeUserMobileFetcher instances for Dagger from a single ChangeUserMobileEndpoint
 * provider. create only stores the provider. Each get call resolves an endpoint and passes it to
 * newInstance, which calls the constructor, so this factory builds a new fetcher on every get.
 */
package ir.bratera.bratera.changeUserMobile.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserMobileFetcher_Factory implements Factory<ChangeUserMobileFetcher> {
  private final Provider<ChangeUserMobileEndpoint> endPointProvider;

  public ChangeUserMobileFetcher_Factory(Provider<ChangeUserMobileEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ChangeUserMobileFetcher get() {
    return newInstance(endPointProvider.get());
  }

  public static ChangeUserMobileFetcher_Factory create(
      Provider<ChangeUserMobileEndpoint> endPointProvider) {
    return new ChangeUserMobileFetcher_Factory(endPointProvider);
  }

  public static ChangeUserMobileFetcher newInstance(ChangeUserMobileEndpoint endPoint) {
    return new ChangeUserMobileFetcher(endPoint);
  }
}
