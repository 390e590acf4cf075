/*
 * Provides TrimVideoUseCase to Dagger, and each get call constructs a new use case with no
 * dependencies.
 */
package com.bratera.app.feature.mediapicker.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrimVideoUseCase_Factory implements Factory<TrimVideoUseCase> {
  @Override
  public TrimVideoUseCase get() {
    return newInstance();
  }

  /**
   * Returns a single shared factory rather than a new one, which is possible because the factory
   * holds no state.
   */
  public static TrimVideoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrimVideoUseCase newInstance() {
    return new TrimVideoUseCase();
  }

  /**
   * Loading of this nested class is deferred until create runs, so INSTANCE is created on first
   * use and only once.
   */
  private static final class InstanceHolder {
    static final TrimVideoUseCase_Factory INSTANCE = new TrimVideoUseCase_Factory();
  }
}
