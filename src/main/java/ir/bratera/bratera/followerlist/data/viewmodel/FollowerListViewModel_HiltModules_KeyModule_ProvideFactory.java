/*
 * Supplies the FollowerListViewModel key string from KeyModule through a single shared factory
 * instance, and rejects a null result.
 */
package ir.bratera.bratera.followerlist.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FollowerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowerListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create first reads INSTANCE,
   * relying on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final FollowerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
