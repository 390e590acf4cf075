/*
 * Supplies UserSessionSharedPrefs from UserSessionModule with no inputs, so create returns one
 * stateless factory held lazily in InstanceHolder. get hands off to the static
 * provideUserSessionSharedPref, which calls the module on every use and rejects a null result.
 * Whether one shared preferences object is reused therefore depends on the module method or on
 * scoping around this factory, not on the factory itself.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;

@DaggerGenerated
public final class UserSessionModule_ProvideUserSessionSharedPrefFactory implements Factory<UserSessionSharedPrefs> {
  @Override
  public UserSessionSharedPrefs get() {
    return provideUserSessionSharedPref();
  }

  public static UserSessionModule_ProvideUserSessionSharedPrefFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSessionSharedPrefs provideUserSessionSharedPref() {
    return Preconditions.checkNotNullFromProvides(UserSessionModule.INSTANCE.provideUserSessionSharedPref());
  }

  private static final class InstanceHolder {
    private static final UserSessionModule_ProvideUserSessionSharedPrefFactory INSTANCE = new UserSessionModule_ProvideUserSessionSharedPrefFactory();
  }
}
