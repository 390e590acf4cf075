/*
 * Supplies SignupResponseModelMapper instances, which need no dependencies, so create returns one
 * shared factory object.
 */
package ir.bratera.bratera.signup.data.remote.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SignupResponseModelMapper_Factory implements Factory<SignupResponseModelMapper> {
  @Override
  public SignupResponseModelMapper get() {
    // Each call builds a new mapper; only the factory object is shared.
    return newInstance();
  }

  public static SignupResponseModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignupResponseModelMapper newInstance() {
    return new SignupResponseModelMapper();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which builds the single factory
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final SignupResponseModelMapper_Factory INSTANCE = new SignupResponseModelMapper_Factory();
  }
}
