/*
 * Supplies KeyModule's view model key string to Dagger through a stateless factory shared by all
 * callers. get and provide both return the same constant after a non-null check.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VendorMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendorMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VendorMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the single instance until create first runs, relying on lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final VendorMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
