/*
 * Wraps KeyModule.provide in a Factory so the class-name key can be added to the key set. The
 * factory holds no state, so one shared instance serves every caller.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthenticationSignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticationSignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthenticationSignupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the shared instance until create first touches it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AuthenticationSignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationSignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
