/*
 * Supplies KeyModule's class-name key string to Dagger: get() and provide() both return the
 * constant from FreeShippingViewModel_HiltModules.KeyModule, checked for null, and create()
 * returns one shared factory.
 */
package ir.bratera.bratera.freeshipping.settings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FreeShippingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeShippingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FreeShippingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final FreeShippingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeShippingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
