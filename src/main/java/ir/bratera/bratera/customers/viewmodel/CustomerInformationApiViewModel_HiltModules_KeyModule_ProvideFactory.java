/*
 * Supplies the CustomerInformationApiViewModel key string through one shared factory. get
 * delegates to the static provide, which reads KeyModule.provide and applies a null check.
 */
package ir.bratera.bratera.customers.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CustomerInformationApiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerInformationApiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // JVM class initialization of the holder creates the instance lazily on the first create call.
    // Later calls reuse that same stateless object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method would raise a NullPointerException. The method returns a
    // string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(CustomerInformationApiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerInformationApiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerInformationApiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
