/*
 * Dagger factory that exposes KeyModule.provide() as a Factory<String>, returning the view model's
 * key string, and create() always returns a single shared factory.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthenticationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthenticationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthenticationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
