/*
 * Dagger factory for the CoroutineScope with the ApplicationScope qualifier. Both get() and the
 * static provideAppCoroutineScope() delegate to AppModule.INSTANCE, and a null result throws
 * instead of being injected.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.ApplicationScope")
@DaggerGenerated
public final class AppModule_ProvideAppCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideAppCoroutineScope();
  }

  /**
   * The factory has no state, so every call returns the same shared instance.
   */
  public static AppModule_ProvideAppCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideAppCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppCoroutineScope());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE thread-safely when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAppCoroutineScopeFactory INSTANCE = new AppModule_ProvideAppCoroutineScopeFactory();
  }
}
