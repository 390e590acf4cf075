/*
 * Supplies CustomerApiRepository by asking a provider for a CustomerApiRepositoryImpl and passing
 * it to CustomerModule's provideCreditRepository. Callers who bind the interface end up with
 * whatever that module method returns for the implementation built by
 * CustomerApiRepositoryImpl_Factory.
 */
package ir.bratera.bratera.customers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.customers.CustomerApiRepository;
import ir.bratera.bratera.customers.CustomerApiRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerModule_ProvideCreditRepositoryFactory implements Factory<CustomerApiRepository> {
  private final Provider<CustomerApiRepositoryImpl> customerRepositoryImplProvider;

  public CustomerModule_ProvideCreditRepositoryFactory(
      Provider<CustomerApiRepositoryImpl> customerRepositoryImplProvider) {
    this.customerRepositoryImplProvider = customerRepositoryImplProvider;
  }

  @Override
  public CustomerApiRepository get() {
    // The implementation is resolved on each call and then handed to the module method.
    return provideCreditRepository(customerRepositoryImplProvider.get());
  }

  public static CustomerModule_ProvideCreditRepositoryFactory create(
      Provider<CustomerApiRepositoryImpl> customerRepositoryImplProvider) {
    return new CustomerModule_ProvideCreditRepositoryFactory(customerRepositoryImplProvider);
  }

  public static CustomerApiRepository provideCreditRepository(
      CustomerApiRepositoryImpl customerRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable. The method is reached through the module's
    // INSTANCE object, not a static call.
    return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCreditRepository(customerRepositoryImpl));
  }
}
