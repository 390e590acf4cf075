/*
 * Supplies the ShelfViewModel key string from KeyModule.provide, with a null check. The stateless
 * factory is shared through a lazily built singleton returned by create.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShelfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShelfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShelfViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created on the first access to this holder, and class initialization runs only
   * once.
   */
  private static final class InstanceHolder {
    private static final ShelfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
