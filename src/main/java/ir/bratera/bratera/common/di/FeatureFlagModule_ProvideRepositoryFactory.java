/*
 * Supplies a FeatureFlagsRepository to Dagger. Each get call takes a FeatureFlagsSharedPrefs from
 * the injected provider and passes it to the module's provideRepository method. The static method
 * can also be called directly when prefs are already at hand.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.local.FeatureFlagsSharedPrefs;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideRepositoryFactory implements Provider {
  private final Provider<FeatureFlagsSharedPrefs> prefsProvider;

  public FeatureFlagModule_ProvideRepositoryFactory(Provider<FeatureFlagsSharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    return provideRepository(prefsProvider.get());
  }

  public static FeatureFlagsRepository provideRepository(FeatureFlagsSharedPrefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller receives a null repository.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideRepository(prefs));
  }
}
