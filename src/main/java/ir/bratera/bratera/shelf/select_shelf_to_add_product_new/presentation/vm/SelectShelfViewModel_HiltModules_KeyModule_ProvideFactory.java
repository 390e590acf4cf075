/*
 * Exposes KeyModule.provide as a Factory of String, shared as a single instance because it holds
 * no state. Both get and the static provide return the view model key after a not-null check.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SelectShelfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectShelfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectShelfViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create is first called, using class
   * initialization for lazy, once-only setup.
   */
  private static final class InstanceHolder {
    private static final SelectShelfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectShelfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
