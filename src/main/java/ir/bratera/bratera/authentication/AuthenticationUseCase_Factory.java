/*
 * Supplies AuthenticationUseCase objects to Dagger. Both get and newInstance build a new use case
 * with no arguments, while create always returns the one shared factory kept in InstanceHolder.
 */
package ir.bratera.bratera.authentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AuthenticationUseCase_Factory implements Factory<AuthenticationUseCase> {
  @Override
  public AuthenticationUseCase get() {
    return newInstance();
  }

  public static AuthenticationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationUseCase newInstance() {
    return new AuthenticationUseCase();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, and class
   * initialization is thread-safe, so the shared factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final AuthenticationUseCase_Factory INSTANCE = new AuthenticationUseCase_Factory();
  }
}
