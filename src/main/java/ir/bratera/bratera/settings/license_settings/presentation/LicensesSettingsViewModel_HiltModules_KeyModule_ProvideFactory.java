/*
 * Exposes KeyModule.provide as a Factory of String. Both get() and the static provide() return the
 * view model's key name, and create() hands out one shared instance that InstanceHolder builds
 * lazily.
 */
package ir.bratera.bratera.settings.license_settings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LicensesSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicensesSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LicensesSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LicensesSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicensesSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
