/*
 * Supplies ScreenResolverByUrl objects to Dagger; the resolver needs no dependencies. create
 * always returns one shared factory from InstanceHolder, while get still builds a new resolver on
 * every call.
 */
package ir.bratera.bratera.navigation.urlNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScreenResolverByUrl_Factory implements Factory<ScreenResolverByUrl> {
  @Override
  public ScreenResolverByUrl get() {
    return newInstance();
  }

  public static ScreenResolverByUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenResolverByUrl newInstance() {
    return new ScreenResolverByUrl();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so the shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final ScreenResolverByUrl_Factory INSTANCE = new ScreenResolverByUrl_Factory();
  }
}
