/*
 * Supplies the quick filter view model's key string from KeyModule as a Dagger factory with no
 * dependencies; create() always returns one shared instance, and get() forwards to the static
 * provide().
 */
package ir.bratera.bratera.productlist.quick_access_filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QuickFilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickFilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(QuickFilterBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuickFilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickFilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
