/*
 * Supplies FeatureFlagsSharedPreferences to Dagger. get pulls an Android Context from its provider
 * and passes it to provideSharePref on the FeatureFlagModule instance, and the result becomes the
 * binding.
 */
package ir.bratera.bratera.featureflags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagModule_ProvideSharePrefFactory implements Factory<FeatureFlagsSharedPreferences> {
  private final Provider<android.content.Context> contextProvider;

  public FeatureFlagModule_ProvideSharePrefFactory(
      Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagsSharedPreferences get() {
    // Each get call runs the module method again; any reuse of the result comes from the binding's
    // scope, not from this class.
    return provideSharePref(contextProvider.get());
  }

  public static FeatureFlagModule_ProvideSharePrefFactory create(
      Provider<android.content.Context> contextProvider) {
    return new FeatureFlagModule_ProvideSharePrefFactory(contextProvider);
  }

  public static FeatureFlagsSharedPreferences provideSharePref(
      android.content.Context context) {
    // A null from the module method becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideSharePref(context));
  }
}
