/*
 * Builds FollowerListRepositoryImpl for Dagger by constructor injection, pulling a
 * FollowerListDataSource from its provider on each get call. The data source is requested as the
 * interface, so whichever binding supplies FollowerListDataSource decides the concrete class, such
 * as the module method wrapping FollowerListDataSourceImp.
 */
package ir.bratera.bratera.followerlist.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.followerlist.data.source.FollowerListDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowerListRepositoryImpl_Factory implements Factory<FollowerListRepositoryImpl> {
  private final Provider<FollowerListDataSource> dataSourceProvider;

  public FollowerListRepositoryImpl_Factory(Provider<FollowerListDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FollowerListRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FollowerListRepositoryImpl_Factory create(
      Provider<FollowerListDataSource> dataSourceProvider) {
    return new FollowerListRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * No null check is needed, since the constructor always returns an object.
   */
  public static FollowerListRepositoryImpl newInstance(FollowerListDataSource dataSource) {
    return new FollowerListRepositoryImpl(dataSource);
  }
}
