/*
 * Supplies UpdateShelvesOrderViewModel's key string as a Dagger factory by delegating to
 * KeyModule.provide, and shares one stateless factory instance.
 */
package ir.bratera.bratera.shelf.update_shelf_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UpdateShelvesOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateShelvesOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns the same holder instance, which works because the factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(UpdateShelvesOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the single instance is created only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final UpdateShelvesOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateShelvesOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
