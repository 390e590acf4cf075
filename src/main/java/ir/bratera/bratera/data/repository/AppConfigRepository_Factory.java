/*
 * Dagger factory that builds an AppConfigRepository from the AppConfigSharedPrefs its provider
 * yields. Each get reads the provider again and constructs a new repository through newInstance.
 * Any caching belongs to whatever wraps this factory.
 */
package ir.bratera.bratera.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<AppConfigSharedPrefs> sharedPrefsProvider;

  public AppConfigRepository_Factory(Provider<AppConfigSharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppConfigRepository get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static AppConfigRepository_Factory create(
      Provider<AppConfigSharedPrefs> sharedPrefsProvider) {
    return new AppConfigRepository_Factory(sharedPrefsProvider);
  }

  public static AppConfigRepository newInstance(AppConfigSharedPrefs sharedPrefs) {
    return new AppConfigRepository(sharedPrefs);
  }
}
