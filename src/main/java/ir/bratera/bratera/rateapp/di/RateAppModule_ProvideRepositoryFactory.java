/*
 * Assembles a RateAppRepository from RateAppSharedPrefs and RateAppDataSource through
 * RateAppModule.INSTANCE.provideRepository. Each get resolves both providers and forwards the
 * results to the static provideRepository. That method null-checks the module's result before
 * returning it.
 */
package ir.bratera.bratera.rateapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.rateapp.RateAppRepository;
import ir.bratera.bratera.rateapp.RateAppSharedPrefs;
import ir.bratera.bratera.rateapp.data.RateAppDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class RateAppModule_ProvideRepositoryFactory implements Factory<RateAppRepository> {
  private final Provider<RateAppSharedPrefs> sharedPrefsProvider;

  private final Provider<RateAppDataSource> dataSourceProvider;

  public RateAppModule_ProvideRepositoryFactory(Provider<RateAppSharedPrefs> sharedPrefsProvider,
      Provider<RateAppDataSource> dataSourceProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RateAppRepository get() {
    // Java evaluates arguments left to right, so the shared prefs are obtained before the data
    // source. An exception from the first provider means the second is never asked.
    return provideRepository(sharedPrefsProvider.get(), dataSourceProvider.get());
  }

  public static RateAppModule_ProvideRepositoryFactory create(
      Provider<RateAppSharedPrefs> sharedPrefsProvider,
      Provider<RateAppDataSource> dataSourceProvider) {
    return new RateAppModule_ProvideRepositoryFactory(sharedPrefsProvider, dataSourceProvider);
  }

  public static RateAppRepository provideRepository(RateAppSharedPrefs sharedPrefs,
      RateAppDataSource dataSource) {
    // Throws instead of returning null when the module method yields none.
    return Preconditions.checkNotNullFromProvides(RateAppModule.INSTANCE.provideRepository(sharedPrefs, dataSource));
  }
}
