/*
 * Supplies KeyModule's view-model key string as a Dagger Factory, sharing one stateless instance
 * that a holder class creates only on first use.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShelfAddEditParentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShelfAddEditParentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(ShelfAddEditParentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShelfAddEditParentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfAddEditParentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
