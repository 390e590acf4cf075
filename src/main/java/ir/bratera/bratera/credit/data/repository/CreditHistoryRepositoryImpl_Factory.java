/*
 * Dagger factory that builds a CreditHistoryRepositoryImpl around a CreditRemoteDataSource taken
 * from a provider.
 */
package ir.bratera.bratera.credit.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.credit.data.source.CreditRemoteDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditHistoryRepositoryImpl_Factory implements Factory<CreditHistoryRepositoryImpl> {
  private final Provider<CreditRemoteDataSource> dataSourceProvider;

  public CreditHistoryRepositoryImpl_Factory(
      Provider<CreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CreditHistoryRepositoryImpl get() {
    // Each call reads the provider and returns a new repository, so whether the data source is
    // shared depends on how that provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static CreditHistoryRepositoryImpl_Factory create(
      Provider<CreditRemoteDataSource> dataSourceProvider) {
    return new CreditHistoryRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a data source.
   */
  public static CreditHistoryRepositoryImpl newInstance(CreditRemoteDataSource dataSource) {
    return new CreditHistoryRepositoryImpl(dataSource);
  }
}
