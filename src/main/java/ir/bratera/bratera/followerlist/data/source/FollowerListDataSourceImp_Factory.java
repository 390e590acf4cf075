/*
 * Builds FollowerListDataSourceImp objects, taking the FollowerListApiService they need from a
 * Provider each time get is called.
 */
package ir.bratera.bratera.followerlist.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.followerlist.data.remote.FollowerListApiService;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowerListDataSourceImp_Factory implements Factory<FollowerListDataSourceImp> {
  private final Provider<FollowerListApiService> apiServiceProvider;

  public FollowerListDataSourceImp_Factory(Provider<FollowerListApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FollowerListDataSourceImp get() {
    // The provider is asked on every get and nothing is cached here, so whether data sources share
    // one API service depends on how that provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static FollowerListDataSourceImp_Factory create(
      Provider<FollowerListApiService> apiServiceProvider) {
    return new FollowerListDataSourceImp_Factory(apiServiceProvider);
  }

  public static FollowerListDataSourceImp newInstance(FollowerListApiService apiService) {
    return new FollowerListDataSourceImp(apiService);
  }
}
