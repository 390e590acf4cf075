/*
 * Supplies the view model key string from KeyModule.provide() to Dagger and passes it through a
 * null check that throws NullPointerException on null. create() returns one lazily built shared
 * factory, since the factory holds no state.
 */
package ir.bratera.bratera.announcementssettings.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AnnouncementsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnnouncementsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first runs, relying on one-time class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AnnouncementsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
