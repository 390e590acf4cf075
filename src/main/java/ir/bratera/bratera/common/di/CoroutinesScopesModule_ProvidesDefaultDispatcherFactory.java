/*
 * Factory for the CoroutineDispatcher qualified as DefaultDispatcher, scoped Singleton. It takes
 * no inputs, so create() always returns one shared instance from a lazily loaded holder, and get()
 * forwards to CoroutinesScopesModule.INSTANCE.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.DefaultDispatcher")
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method causes an exception here instead of a null dispatcher reaching
   * the consumer.
   */
  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesDefaultDispatcherFactory();
  }
}
