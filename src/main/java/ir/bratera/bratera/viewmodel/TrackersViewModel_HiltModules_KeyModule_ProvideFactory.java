/*
 * Serves TrackersViewModel's key string from KeyModule through a Factory with one shared instance.
 */
package ir.bratera.bratera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TrackersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TrackersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first create call, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final TrackersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
