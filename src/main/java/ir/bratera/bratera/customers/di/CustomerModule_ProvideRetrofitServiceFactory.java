/*
 * Supplies CustomerRetrofitService by asking a provider for the Retrofit instance and passing it
 * to CustomerModule's provideRetrofitService. CustomersDataSource_Factory consumes the service
 * produced here, so this sits at the start of the customer data chain.
 */
package ir.bratera.bratera.customers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.customers.api.CustomerRetrofitService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CustomerModule_ProvideRetrofitServiceFactory implements Factory<CustomerRetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public CustomerModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerRetrofitService get() {
    // Retrofit is resolved on each call, and any reuse of the service object depends on what the
    // module method does with it.
    return provideRetrofitService(retrofitProvider.get());
  }

  public static CustomerModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CustomerModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static CustomerRetrofitService provideRetrofitService(Retrofit retrofit) {
    // A null result from the module method causes a NullPointerException here, not a null service
    // passed on to callers.
    return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
