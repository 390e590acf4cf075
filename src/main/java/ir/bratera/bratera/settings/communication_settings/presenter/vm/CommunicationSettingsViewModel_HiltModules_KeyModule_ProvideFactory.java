/*
 * Exposes the communication settings view model's key string to Dagger through a single shared,
 * stateless factory that delegates to KeyModule.provide.
 */
package ir.bratera.bratera.settings.communication_settings.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommunicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates on each call. The module returns a constant, so every result is the same string.
    return provide();
  }

  public static CommunicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the shared instance lazily on the first create call, relying on
    // class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null is never added to the key set.
    return Preconditions.checkNotNullFromProvides(CommunicationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommunicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
