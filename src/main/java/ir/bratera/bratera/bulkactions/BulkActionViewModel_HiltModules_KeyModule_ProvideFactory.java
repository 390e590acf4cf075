/*
 * Supplies the BulkActionViewModel key string from KeyModule as a Dagger Factory. The factory
 * holds no state, so create returns a single shared instance built lazily through the holder
 * class. provide throws if the module method returns null.
 */
package ir.bratera.bratera.bulkactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BulkActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BulkActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BulkActionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BulkActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
