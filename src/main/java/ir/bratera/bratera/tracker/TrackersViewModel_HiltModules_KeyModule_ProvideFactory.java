/*
 * Stateless factory for the TrackersViewModel key string. create hands out one shared instance,
 * and get forwards to provide, which calls the KeyModule method.
 */
package ir.bratera.bratera.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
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
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(TrackersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built the first time the holder class is loaded.
     */
    static final TrackersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
