/*
 * Supplies SignupJourneyViewModel's key string as a Dagger factory by delegating to
 * KeyModule.provide, and reuses one stateless factory instance.
 */
package ir.bratera.bratera.signupjourney.presention.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SignupJourneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupJourneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns the same holder instance, which works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(SignupJourneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the single instance is created only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SignupJourneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupJourneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
