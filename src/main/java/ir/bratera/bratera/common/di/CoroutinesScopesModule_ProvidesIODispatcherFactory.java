/*
 * Factory for the CoroutineDispatcher qualified as IODispatcher, scoped Singleton. It mirrors the
 * default-dispatcher factory: a stateless shared instance from the holder, and delegation to
 * CoroutinesScopesModule.INSTANCE.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static CoroutinesScopesModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Null from the module is turned into an exception by checkNotNullFromProvides.
   */
  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIODispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesIODispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesIODispatcherFactory();
  }
}
