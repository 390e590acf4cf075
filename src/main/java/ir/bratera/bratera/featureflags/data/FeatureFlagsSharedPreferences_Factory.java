/*
 * Creates FeatureFlagsSharedPreferences for Dagger by constructor injection. The factory keeps a
 * provider of SharedPreferences, and get obtains one and passes it to the constructor through
 * newInstance.
 */
package ir.bratera.bratera.featureflags.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagsSharedPreferences_Factory implements Factory<FeatureFlagsSharedPreferences> {
  /**
   * Holding the provider rather than an instance means the SharedPreferences are resolved only
   * when get runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeatureFlagsSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeatureFlagsSharedPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FeatureFlagsSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeatureFlagsSharedPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Unlike the module-backed factories, no null check is applied here, because a constructor call
   * cannot yield null.
   */
  public static FeatureFlagsSharedPreferences newInstance(
      SharedPreferences sharedPreferences) {
    return new FeatureFlagsSharedPreferences(sharedPreferences);
  }
}
