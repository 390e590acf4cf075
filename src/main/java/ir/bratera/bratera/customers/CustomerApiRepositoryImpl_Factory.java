/*
 * Builds CustomerApiRepositoryImpl objects: get asks the held provider for a CustomersDataSource
 * and hands it to newInstance, which calls the constructor. create wraps a provider in a new
 * factory, and newInstance builds a repository from a data source the caller already has.
 */
package ir.bratera.bratera.customers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerApiRepositoryImpl_Factory implements Factory<CustomerApiRepositoryImpl> {
  private final Provider<CustomersDataSource> dataSourceProvider;

  public CustomerApiRepositoryImpl_Factory(Provider<CustomersDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerApiRepositoryImpl get() {
    // newInstance calls the constructor each time, so every get returns a fresh repository even if
    // the provider hands back the same data source.
    return newInstance(dataSourceProvider.get());
  }

  public static CustomerApiRepositoryImpl_Factory create(
      Provider<CustomersDataSource> dataSourceProvider) {
    return new CustomerApiRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CustomerApiRepositoryImpl newInstance(CustomersDataSource dataSource) {
    return new CustomerApiRepositoryImpl(dataSource);
  }
}
