/*
 * Dagger factory that exposes a CreditRemoteDataSourceImp as the CreditRemoteDataSource interface
 * through CreditModule.provideDataSource.
 */
package ir.bratera.bratera.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.credit.data.source.CreditRemoteDataSource;
import ir.bratera.bratera.credit.data.source.CreditRemoteDataSourceImp;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditModule_ProvideDataSourceFactory implements Factory<CreditRemoteDataSource> {
  /**
   * Supplies the CreditRemoteDataSourceImp that provideDataSource receives as apiHelper.
   */
  private final Provider<CreditRemoteDataSourceImp> apiHelperProvider;

  public CreditModule_ProvideDataSourceFactory(
      Provider<CreditRemoteDataSourceImp> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public CreditRemoteDataSource get() {
    // Resolved on every call; this factory caches no result.
    return provideDataSource(apiHelperProvider.get());
  }

  public static CreditModule_ProvideDataSourceFactory create(
      Provider<CreditRemoteDataSourceImp> apiHelperProvider) {
    return new CreditModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  public static CreditRemoteDataSource provideDataSource(
      CreditRemoteDataSourceImp apiHelper) {
    // Delegates to the module's singleton INSTANCE and throws a NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideDataSource(apiHelper));
  }
}
