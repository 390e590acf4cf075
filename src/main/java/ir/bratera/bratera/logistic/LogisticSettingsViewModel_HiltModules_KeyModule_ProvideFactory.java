/*
 * Supplies the key string from KeyModule.provide as a Factory. get and the static provide both
 * call it and check that the result is not null. create returns one shared instance kept in
 * InstanceHolder, which the JVM initialises on first access.
 */
package ir.bratera.bratera.logistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LogisticSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogisticSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, so callers never receive a
    // null key.
    return Preconditions.checkNotNullFromProvides(LogisticSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LogisticSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogisticSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
