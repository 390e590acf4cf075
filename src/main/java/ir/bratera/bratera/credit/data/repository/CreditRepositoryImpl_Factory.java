/*
 * Dagger factory that builds a CreditRepositoryImpl from a CreditRemoteDataSource supplied by a
 * provider.
 */
package ir.bratera.bratera.credit.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.credit.data.source.CreditRemoteDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditRepositoryImpl_Factory implements Factory<CreditRepositoryImpl> {
  private final Provider<CreditRemoteDataSource> dataSourceProvider;

  public CreditRepositoryImpl_Factory(Provider<CreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CreditRepositoryImpl get() {
    // Each call builds a new repository, and the data source is fetched from the provider at that
    // moment, not when the factory is created.
    return newInstance(dataSourceProvider.get());
  }

  public static CreditRepositoryImpl_Factory create(
      Provider<CreditRemoteDataSource> dataSourceProvider) {
    return new CreditRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Used by get, and by callers that already hold a data source.
   */
  public static CreditRepositoryImpl newInstance(CreditRemoteDataSource dataSource) {
    return new CreditRepositoryImpl(dataSource);
  }
}
