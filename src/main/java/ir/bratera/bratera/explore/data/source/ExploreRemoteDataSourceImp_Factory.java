/*
 * Builds ExploreRemoteDataSourceImp objects for Dagger: the factory keeps a provider of
 * ExploreRetrofitService, and each get call takes a service from that provider and passes it to
 * the constructor.
 */
package ir.bratera.bratera.explore.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.explore.data.remote.ExploreRetrofitService;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreRemoteDataSourceImp_Factory implements Factory<ExploreRemoteDataSourceImp> {
  private final Provider<ExploreRetrofitService> exploreRetrofitServiceProvider;

  public ExploreRemoteDataSourceImp_Factory(
      Provider<ExploreRetrofitService> exploreRetrofitServiceProvider) {
    this.exploreRetrofitServiceProvider = exploreRetrofitServiceProvider;
  }

  @Override
  public ExploreRemoteDataSourceImp get() {
    // The provider is asked again on every call, so whether callers share one service depends on
    // how that binding is scoped, not on this class.
    return newInstance(exploreRetrofitServiceProvider.get());
  }

  public static ExploreRemoteDataSourceImp_Factory create(
      Provider<ExploreRetrofitService> exploreRetrofitServiceProvider) {
    return new ExploreRemoteDataSourceImp_Factory(exploreRetrofitServiceProvider);
  }

  /**
   * Static path that skips the provider, for a caller that already holds a service.
   */
  public static ExploreRemoteDataSourceImp newInstance(
      ExploreRetrofitService exploreRetrofitService) {
    return new ExploreRemoteDataSourceImp(exploreRetrofitService);
  }
}
