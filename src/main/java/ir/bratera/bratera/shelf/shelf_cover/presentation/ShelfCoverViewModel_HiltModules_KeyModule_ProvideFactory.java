/*
 * Adapts KeyModule.provide to a Factory of String. Because it has no fields, create always returns
 * the same instance, held lazily in InstanceHolder. The get method delegates to the static
 * provide, which rejects a null key.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShelfCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShelfCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShelfCoverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShelfCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfCoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
