/*
 * Dagger factory that obtains a CreditRetrofitService by handing a Retrofit instance to
 * CreditModule.provideRetrofitService.
 */
package ir.bratera.bratera.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.credit.data.remote.CreditRetrofitService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CreditModule_ProvideRetrofitServiceFactory implements Factory<CreditRetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public CreditModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditRetrofitService get() {
    // The Retrofit instance is taken from its provider on each call; how it is configured lies
    // outside this factory.
    return provideRetrofitService(retrofitProvider.get());
  }

  public static CreditModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CreditModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static CreditRetrofitService provideRetrofitService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
