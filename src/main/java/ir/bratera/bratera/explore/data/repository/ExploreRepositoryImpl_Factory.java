/*
 * Dagger factory for ExploreRepositoryImpl that uses constructor injection. get() pulls an
 * ExploreRemoteDataSource from its provider and builds the repository through newInstance.
 */
package ir.bratera.bratera.explore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.explore.data.source.ExploreRemoteDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreRepositoryImpl_Factory implements Factory<ExploreRepositoryImpl> {
  private final Provider<ExploreRemoteDataSource> dataSourceProvider;

  public ExploreRepositoryImpl_Factory(Provider<ExploreRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExploreRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ExploreRepositoryImpl_Factory create(
      Provider<ExploreRemoteDataSource> dataSourceProvider) {
    return new ExploreRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * This static method lets a component construct the repository directly when it already holds
   * the data source, without going through the provider.
   */
  public static ExploreRepositoryImpl newInstance(ExploreRemoteDataSource dataSource) {
    return new ExploreRepositoryImpl(dataSource);
  }
}
