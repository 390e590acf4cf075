/*
 * Supplies SignupRequestModelMapper instances, which need no dependencies. For that reason one
 * shared factory object serves every caller of create.
 */
package ir.bratera.bratera.signup.data.remote.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SignupRequestModelMapper_Factory implements Factory<SignupRequestModelMapper> {
  @Override
  public SignupRequestModelMapper get() {
    // Each get makes a new mapper; only the factory is shared, not the mapper.
    return newInstance();
  }

  public static SignupRequestModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignupRequestModelMapper newInstance() {
    return new SignupRequestModelMapper();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SignupRequestModelMapper_Factory INSTANCE = new SignupRequestModelMapper_Factory();
  }
}
