/*
 * Supplies the FeatureFlagsRepository to Dagger. It takes a FeatureFlagsSharedPreferences from its
 * provider and hands it to provideRepository on the FeatureFlagModule singleton instance.
 */
package ir.bratera.bratera.featureflags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagModule_ProvideRepositoryFactory implements Factory<FeatureFlagsRepository> {
  private final Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider;

  public FeatureFlagModule_ProvideRepositoryFactory(
      Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    return provideRepository(sharedPrefsProvider.get());
  }

  /**
   * create only wraps the provider; nothing is built until get is called.
   */
  public static FeatureFlagModule_ProvideRepositoryFactory create(
      Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider) {
    return new FeatureFlagModule_ProvideRepositoryFactory(sharedPrefsProvider);
  }

  public static FeatureFlagsRepository provideRepository(
      FeatureFlagsSharedPreferences sharedPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here at injection time rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideRepository(sharedPrefs));
  }
}
