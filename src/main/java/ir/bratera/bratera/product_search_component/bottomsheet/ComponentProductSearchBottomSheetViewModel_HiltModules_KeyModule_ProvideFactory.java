/*
 * Supplies the view model's key string through one stateless factory. Both get() and the static
 * provide() return the module's string after a not-null check.
 */
package ir.bratera.bratera.product_search_component.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ComponentProductSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComponentProductSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ComponentProductSearchBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on the first call to create(), so the single shared factory is built
   * lazily and thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final ComponentProductSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComponentProductSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
