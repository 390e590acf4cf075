/*
 * Builds SessionProvider objects from SettingPreferences. The factory keeps one provider; each
 * get() takes a SettingPreferences value from it and passes that to newInstance(), which calls the
 * SessionProvider constructor.
 */
package com.bratera.app.tracker.core.session;

import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionProvider_Factory implements Factory<SessionProvider> {
  private final Provider<SettingPreferences> settingPrefsProvider;

  public SessionProvider_Factory(Provider<SettingPreferences> settingPrefsProvider) {
    this.settingPrefsProvider = settingPrefsProvider;
  }

  @Override
  public SessionProvider get() {
    // The provider is queried again on each call, and a new SessionProvider is returned each time;
    // the Singleton scope metadata does not make this method cache.
    return newInstance(settingPrefsProvider.get());
  }

  public static SessionProvider_Factory create(
      Provider<SettingPreferences> settingPrefsProvider) {
    return new SessionProvider_Factory(settingPrefsProvider);
  }

  /**
   * Usable without providers; the preferences object goes to the constructor unchanged, with no
   * checks here.
   */
  public static SessionProvider newInstance(SettingPreferences settingPrefs) {
    return new SessionProvider(settingPrefs);
  }
}
