/*
 * Supplies the module's FeatureFlagsSharedPrefs to Dagger with no dependencies, and throws a
 * NullPointerException if the module returns null.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.local.FeatureFlagsSharedPrefs;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideSharePrefFactory implements Provider {
  @Override
  public FeatureFlagsSharedPrefs get() {
    return provideSharePref();
  }

  public static FeatureFlagsSharedPrefs provideSharePref() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideSharePref());
  }
}
