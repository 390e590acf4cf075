/*
 * Builds CustomersDataSource objects: get asks the held provider for a CustomerRetrofitService and
 * passes it to newInstance, which calls the constructor. create wraps a provider in a new factory.
 * CustomerApiRepositoryImpl_Factory depends on a provider of this type.
 */
package ir.bratera.bratera.customers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.customers.api.CustomerRetrofitService;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomersDataSource_Factory implements Factory<CustomersDataSource> {
  private final Provider<CustomerRetrofitService> customerRetrofitServiceProvider;

  public CustomersDataSource_Factory(
      Provider<CustomerRetrofitService> customerRetrofitServiceProvider) {
    this.customerRetrofitServiceProvider = customerRetrofitServiceProvider;
  }

  @Override
  public CustomersDataSource get() {
    // The service is resolved on each call, not when the factory is built, and every call builds a
    // new data source.
    return newInstance(customerRetrofitServiceProvider.get());
  }

  public static CustomersDataSource_Factory create(
      Provider<CustomerRetrofitService> customerRetrofitServiceProvider) {
    return new CustomersDataSource_Factory(customerRetrofitServiceProvider);
  }

  public static CustomersDataSource newInstance(CustomerRetrofitService customerRetrofitService) {
    return new CustomersDataSource(customerRetrofitService);
  }
}
