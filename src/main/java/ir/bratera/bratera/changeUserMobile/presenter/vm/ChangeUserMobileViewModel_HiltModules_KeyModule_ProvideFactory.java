/*
 * Supplies the view model key string from KeyModule as a Factory. The factory has no state, so
 * create returns one shared instance that InstanceHolder creates lazily.
 */
package ir.bratera.bratera.changeUserMobile.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChangeUserMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeUserMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Checks the module result for null, so a null key fails here instead of entering the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeUserMobileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeUserMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeUserMobileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
