/*
 * Supplies the AuthStepsViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide. The factory keeps no state, so create hands back one shared instance.
 */
package ir.bratera.bratera.auth.presentation.steps.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthStepsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthStepsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(AuthStepsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first touches it, and relies
   * on Java class initialization for thread-safe lazy setup.
   */
  private static final class InstanceHolder {
    private static final AuthStepsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthStepsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
