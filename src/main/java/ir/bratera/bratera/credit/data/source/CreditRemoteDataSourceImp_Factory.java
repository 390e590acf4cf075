/*
 * Dagger factory that assembles a CreditRemoteDataSourceImp from three dependencies: a
 * Retrofit-based credit service, an Apollo-based credit service and a domain UserCreditMapper.
 * Each dependency is held as a provider and resolved only when get runs. get then passes all three
 * to newInstance in that fixed order.
 */
package ir.bratera.bratera.credit.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.credit.data.remote.CreditApolloService;
import ir.bratera.bratera.credit.data.remote.CreditRetrofitService;
import ir.bratera.bratera.credit.domain.entity.mapper.UserCreditMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditRemoteDataSourceImp_Factory implements Factory<CreditRemoteDataSourceImp> {
  /**
   * Providers are stored instead of instances, so the dependencies are not obtained until get
   * runs.
   */
  private final Provider<CreditRetrofitService> creditRetrofitServiceProvider;

  private final Provider<CreditApolloService> creditApolloServiceProvider;

  private final Provider<UserCreditMapper> userCreditMapperProvider;

  public CreditRemoteDataSourceImp_Factory(
      Provider<CreditRetrofitService> creditRetrofitServiceProvider,
      Provider<CreditApolloService> creditApolloServiceProvider,
      Provider<UserCreditMapper> userCreditMapperProvider) {
    this.creditRetrofitServiceProvider = creditRetrofitServiceProvider;
    this.creditApolloServiceProvider = creditApolloServiceProvider;
    this.userCreditMapperProvider = userCreditMapperProvider;
  }

  @Override
  public CreditRemoteDataSourceImp get() {
    // Resolves the three providers in constructor-argument order on every call and returns a new
    // data source.
    return newInstance(creditRetrofitServiceProvider.get(), creditApolloServiceProvider.get(), userCreditMapperProvider.get());
  }

  public static CreditRemoteDataSourceImp_Factory create(
      Provider<CreditRetrofitService> creditRetrofitServiceProvider,
      Provider<CreditApolloService> creditApolloServiceProvider,
      Provider<UserCreditMapper> userCreditMapperProvider) {
    return new CreditRemoteDataSourceImp_Factory(creditRetrofitServiceProvider, creditApolloServiceProvider, userCreditMapperProvider);
  }

  /**
   * The argument order must match the CreditRemoteDataSourceImp constructor: Retrofit service,
   * then Apollo service, then mapper.
   */
  public static CreditRemoteDataSourceImp newInstance(CreditRetrofitService creditRetrofitService,
      CreditApolloService creditApolloService, UserCreditMapper userCreditMapper) {
    return new CreditRemoteDataSourceImp(creditRetrofitService, creditApolloService, userCreditMapper);
  }
}
