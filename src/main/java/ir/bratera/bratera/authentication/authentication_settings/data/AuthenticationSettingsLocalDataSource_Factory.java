/*
 * Supplies AuthenticationSettingsLocalDataSource objects to Dagger. The data source needs no
 * dependencies, so get and newInstance each build a new one, while create always returns the
 * single shared factory.
 */
package ir.bratera.bratera.authentication.authentication_settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AuthenticationSettingsLocalDataSource_Factory implements Factory<AuthenticationSettingsLocalDataSource> {
  @Override
  public AuthenticationSettingsLocalDataSource get() {
    return newInstance();
  }

  public static AuthenticationSettingsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationSettingsLocalDataSource newInstance() {
    return new AuthenticationSettingsLocalDataSource();
  }

  /**
   * The lazy holder means the shared factory is created once, on the first create call, with the
   * JVM's class initialization handling concurrent callers.
   */
  private static final class InstanceHolder {
    private static final AuthenticationSettingsLocalDataSource_Factory INSTANCE = new AuthenticationSettingsLocalDataSource_Factory();
  }
}
