/*
 * Supplies the CustomerApiViewModel key string through a single shared factory. Both get and the
 * static provide read KeyModule.provide and check the result for null.
 */
package ir.bratera.bratera.customers.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CustomerApiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerApiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized when create first touches it, so every call returns the same
    // stateless factory object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null. Here it returns a literal,
    // so that cannot happen.
    return Preconditions.checkNotNullFromProvides(CustomerApiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerApiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerApiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
