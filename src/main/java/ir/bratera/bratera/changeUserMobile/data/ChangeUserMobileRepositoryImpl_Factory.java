/*
 * Builds ChangeUserMobileRepositoryImpl instances for Dagger from a ChangeUserMobileFetcher
 * provider. Nothing is resolved at create time. Each get takes a fetcher from the provider and
 * hands it to newInstance, which runs the constructor. Any caching of the result happens in the
 * component that uses this factory, not in this class.
 */
package ir.bratera.bratera.changeUserMobile.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserMobileRepositoryImpl_Factory implements Factory<ChangeUserMobileRepositoryImpl> {
  private final Provider<ChangeUserMobileFetcher> fetcherProvider;

  public ChangeUserMobileRepositoryImpl_Factory(Provider<ChangeUserMobileFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public ChangeUserMobileRepositoryImpl get() {
    return newInstance(fetcherProvider.get());
  }

  public static ChangeUserMobileRepositoryImpl_Factory create(
      Provider<ChangeUserMobileFetcher> fetcherProvider) {
    return new ChangeUserMobileRepositoryImpl_Factory(fetcherProvider);
  }

  public static ChangeUserMobileRepositoryImpl newInstance(ChangeUserMobileFetcher fetcher) {
    return new ChangeUserMobileRepositoryImpl(fetcher);
  }
}
