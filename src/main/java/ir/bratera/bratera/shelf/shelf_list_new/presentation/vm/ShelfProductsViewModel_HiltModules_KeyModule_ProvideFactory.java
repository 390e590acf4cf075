/*
 * Provides the ShelfProductsViewModel key string by calling KeyModule.provide and checking the
 * result for null. The factory holds no state, so create returns one shared instance.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShelfProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShelfProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShelfProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and JVM
   * class initialization runs that construction only once.
   */
  private static final class InstanceHolder {
    private static final ShelfProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
