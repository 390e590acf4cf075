/*
 * Dagger factory for VerifyRequestAuthenticationSettingsMapper with no dependencies, so every
 * get() call ends in a plain no-argument constructor call through newInstance().
 */
package ir.bratera.bratera.authentication.authentication_settings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VerifyRequestAuthenticationSettingsMapper_Factory implements Factory<VerifyRequestAuthenticationSettingsMapper> {
  @Override
  public VerifyRequestAuthenticationSettingsMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call, because the factory holds no state.
   */
  public static VerifyRequestAuthenticationSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyRequestAuthenticationSettingsMapper newInstance() {
    return new VerifyRequestAuthenticationSettingsMapper();
  }

  /**
   * Lazy holder: INSTANCE is built when this class first loads, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final VerifyRequestAuthenticationSettingsMapper_Factory INSTANCE = new VerifyRequestAuthenticationSettingsMapper_Factory();
  }
}
